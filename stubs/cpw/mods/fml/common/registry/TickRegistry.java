// Stand-in for Forge's tick registry: the server calls each handler registered here on its ticks.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class TickRegistry {
    public static final List<ITickHandler> handlers = new ArrayList<ITickHandler>();

    /**
     * The side is ignored; Forge keeps client and server handlers apart.
     */
    public static void registerTickHandler(ITickHandler handler, Side side) { handlers.add(handler); }
}
