// Stand-in for a Forge dedicated server's console, the start: loads the Zeus mod into a server of one
// world with one operator, then runs each line typed as that player's command, or "tick N".
package server;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import meldadex.mods.zeus.Zeus;
import net.minecraft.server.MinecraftServer;
import unnamed.a;
import unnamed.ab;
import unnamed.cv;
import unnamed.js;
import unnamed.uf;

public class ForgeConsole {
    public static MinecraftServer start(File configurationFile) throws Exception {
        MinecraftServer server = new MinecraftServer(new js());
        server.b[0].h.add(new uf("Player", 4));
        Zeus mod = new Zeus();
        Object[] events = {new FMLPreInitializationEvent(configurationFile), new FMLInitializationEvent(),
            new FMLPostInitializationEvent(), new FMLServerStartingEvent()};
        for (Object event : events) {
            for (Method handler : Zeus.class.getMethods()) {
                if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0] == event.getClass()) {
                    handler.invoke(mod, event);
                }
            }
        }
        return server;
    }

    public static void run(MinecraftServer server, String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("tick")) {
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                server.tick();
            }
            return;
        }
        uf player = server.b[0].h.get(0);
        for (ab command : server.commands) {
            // A denied or unknown command gets no reply here; the game answers such lines with an
            // error in red.
            if ((command.c().equals(words[0]) || command.b().contains(words[0])) && command.a(player)) {
                try {
                    command.b(player, Arrays.copyOfRange(words, 1, words.length));
                } catch (RuntimeException e) {
                    player.a(cv.d(a.m + e.getMessage()));
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(new File("config", "Zeus.cfg"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            run(server, line);
        }
    }
}
