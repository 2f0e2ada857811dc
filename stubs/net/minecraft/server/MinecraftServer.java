// Stand-in for the game's dedicated server: F() the running server, b its worlds, the commands
// registered on it, and a tick that runs the registered tick handlers around each world's tick.
package net.minecraft.server;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.ab;
import unnamed.js;

public class MinecraftServer {
    private static MinecraftServer running;
    public final js[] b;
    public final List<ab> commands = new ArrayList<ab>();

    public MinecraftServer(js... worlds) {
        b = worlds;
        running = this;
    }

    public static MinecraftServer F() { return running; }

    public void tick() {
        for (js world : b) {
            // Forge filters by each handler's ticks(); this calls every handler.
            for (ITickHandler handler : TickRegistry.handlers) {
                handler.tickStart(EnumSet.of(TickType.WORLD), world);
            }
            world.time++;
            for (ITickHandler handler : TickRegistry.handlers) {
                handler.tickEnd(EnumSet.of(TickType.WORLD), world);
            }
        }
    }
}
