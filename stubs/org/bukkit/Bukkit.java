// Stand-in for the Bukkit server's static access point: only its list of worlds.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class Bukkit {
    private static final List<World> worlds = new ArrayList<World>();

    public static List<World> getWorlds() { return worlds; }
}
