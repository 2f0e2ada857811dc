// Stand-in for the game's command sender: a(cv) shows it a chat message.
package unnamed;

public interface ad {
    void a(cv message);
}
