// Stand-in for the game's command sender: a(cv) shows it a chat message, a(int, String) whether its
// permission level lets it use a command that needs that level.
package unnamed;

public interface ad {
    void a(cv message);
    boolean a(int level, String command);
}
