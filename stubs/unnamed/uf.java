// Stand-in for the game's player: a sender whose messages show on standard output under its name.
package unnamed;

public class uf implements ad {
    private final String name;

    public uf(String name) { this.name = name; }

    public void a(cv message) { System.out.println("[" + name + "] " + message); }
}
