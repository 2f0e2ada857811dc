// Stand-in for Forge's event as the server starts: hands commands to the running server.
package cpw.mods.fml.common.event;

import net.minecraft.server.MinecraftServer;
import unnamed.ab;

public class FMLServerStartingEvent {
    public void registerServerCommand(ab command) { MinecraftServer.F().commands.add(command); }
}
