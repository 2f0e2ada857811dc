// Stand-in for the game's player: a sender with a permission level whose messages show on standard
// output under its name.
package unnamed;

public class uf implements ad {
    private final String name;
    private final int level;

    public uf(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public void a(cv message) { System.out.println("[" + name + "] " + message); }

    public boolean a(int level, String command) { return level <= this.level; }
}
