/*
 * Server tick handler that, at the end of each world tick, calls stopRain when J() of the ticked
 * world is an exact multiple of 24000, Q() is true and Zeus.isEnabled is set. stopRain passes one
 * random duration to both g and f on the N() object of MinecraftServer.F().b[0], passes false to b
 * and a, and hands a message built from Zeus.onStopText to alertPlayers. Every switch it reads is
 * a static field of Zeus, so a change made by ZeusCommand takes effect on the next tick.
 */
package meldadex.mods.zeus;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.server.MinecraftServer;

import unnamed.a;
import unnamed.abw;
import unnamed.als;
import unnamed.cv;
import unnamed.js;
import unnamed.uf;

public class PrecipCheck implements ITickHandler {

    public abw world;

    /**
     * Sending happens only when the alert exists and both Zeus flags are on; the log line below
     * still runs when sending is off.
     */
    private void alertPlayers(final cv alert, final abw world) {
        if (alert != null && Zeus.alertEnabled && Zeus.isEnabled)
        {
            // Each element of world.h is cast to uf and given the same alert.
            for (final Object o : world.h) {
                ((uf) o).a(alert);
            }
        }
        Zeus.zeusLogger.info(alert.toString());
    }

	/** Handles our World Tick, used for stopping rain once per day **/
    private void worldTick(final abw world) {
        final long ticks = world.J();
        final long mcday = 24000L;
        // The modulo test passes only on exact multiples, so with 24000 it matches at most one
        // tick in every 24000.
        if (ticks%mcday == 0 &&  world.Q() && Zeus.isEnabled) {
            stopRain(world);
        }
    }

    private void stopRain(final abw world) {
        if (Zeus.isEnabled)
        {
        final Random rand = new Random();
        // nextInt(600) yields 0 to 599, so duration ranges from 6000 to 17980; a draw of 100 gives
        // (300 + 100) * 20 = 8000.
        final int duration = (300 + rand.nextInt(600)) * 20;
        // Get the server worldservers
        final js worldserver = MinecraftServer.F().b[0];

        final als worldinfo = worldserver.N();

        worldinfo.g(duration);
        worldinfo.f(duration);
        worldinfo.b(false);
        worldinfo.a(false);

        alertPlayers(cv.d(a.g + Zeus.onStopText), world);
        }
    }

    @Override
    public void tickStart(final EnumSet<TickType> type, final Object... tickData) {
        // Nothing to do here yet.
    }

    @Override
    public void tickEnd(final EnumSet<TickType> type, final Object... tickData) {
        // Matches only a set holding exactly WORLD, the type that ticks() below requests.
        if (type.equals(EnumSet.of(TickType.WORLD))) // World tick
        {
            // The first tick datum is cast to abw and becomes the world that worldTick checks.
            worldTick((abw) tickData[0]);
        }

    }

    @Override
    public EnumSet<TickType> ticks() {
        return EnumSet.of(TickType.WORLD);
    }

    @Override
    public String getLabel() {
        return "ZeusTicker";
    }
}
