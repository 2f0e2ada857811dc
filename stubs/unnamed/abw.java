// Stand-in for the game's world: J() its time in ticks, Q() whether it rains, h its players,
// N() its weather info.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class abw {
    public long time;
    public final List<uf> h = new ArrayList<uf>();
    private final als info = new als();

    public long J() { return time; }
    public boolean Q() { return info.raining; }
    public als N() { return info; }
}
