// Stand-in for the game's command: c() its name, c(ad) its usage, b() its aliases, b(ad, String[])
// runs it, a(ad) whether the sender may use it, a(ad, String[]) tab completion, a(String[], int)
// whether that argument is a player's name.
package unnamed;

import java.util.List;

public interface ab extends Comparable {
    String c();
    String c(ad sender);
    List b();
    void b(ad sender, String[] args);
    boolean a(ad sender);
    List a(ad sender, String[] args);
    boolean a(String[] args, int index);
}
