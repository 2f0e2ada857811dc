/*
 * Drives the Zeus Bukkit plugin through a console, typing /zeus lines as a sender whose replies
 * are collected and whose permission can be switched off, then checks the replies and the first
 * world's weather. One console, and so one plugin, is shared by the class, so the plugin's enabled
 * state carries over between tests. Each test clears the storm and thunder first, and most tests
 * set the enabled state through the plugin's own commands. say clears the collected messages
 * before each line, so every assertion sees only that line's replies, joined by newlines.
 */
package meldadex.bukkitplugins.zeus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import server.BukkitConsole;

public class ZeusTest {
    private static BukkitConsole server;
    private World world;
    /**
     * Turned off only by the last test; JUnit makes a new instance for each test, so every other
     * test starts with it true.
     */
    private boolean permitted = true;
    private final List<String> said = new ArrayList<String>();
    private final CommandSender sender = new CommandSender() {
        public void sendMessage(String message) { said.add(message); }
        // Grants only the plugin's own permission node, and nothing at all once permitted is
        // false.
        public boolean hasPermission(String permission) { return permitted && permission.equals("zeus-downfall.zeus"); }
    };

    @BeforeClass
    public static void load() throws Exception {
        // Built once in @BeforeClass, so the plugin's enabled state is shared by all tests in the
        // class.
        server = new BukkitConsole();
    }

    @Before
    public void clearWeather() {
        // Every BukkitConsole constructor adds a world to the static list, so index 0 is always
        // the one added by load(), even after the logging test builds a second console.
        world = Bukkit.getWorlds().get(0);
        world.setStorm(false);
        world.setThundering(false);
    }

    private String say(String line) {
        said.clear();
        server.run(sender, line);
        return String.join("\n", said);
    }

    private void enable(boolean on) {
        // Goes through the command and drops the reply, so it works whichever state Zeus was left
        // in.
        say(on ? "zeus enable" : "zeus disable");
    }

    @Test
    public void loadsFromPluginYmlAndLogsEnableAndDisable() throws Exception {
        final List<String> logged = new ArrayList<String>();
        // The handler goes on the logger named after Zeus's class, which is the logger getLogger
        // returns for the plugin, so only Zeus's records are caught.
        Logger.getLogger(Zeus.class.getName()).addHandler(new Handler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() {}
            public void close() {}
        });
        // The shared console logged its enable message before this handler existed, so a fresh
        // console is built: its onEnable gives record 0 and onDisable gives record 1.
        new BukkitConsole().plugin.onDisable();
        assertEquals("Zeus watches over your lands with much care!", logged.get(0));
        assertTrue(logged.get(1).startsWith("Zeus looks upon you with worry"));
    }

    @Test
    public void helpListsTheArguments() {
        String help = say("zeus help");
        assertTrue(help.startsWith(ChatColor.YELLOW + "Available arguments:"));
        // The heading line plus ten more.
        assertEquals(11, help.split("\n").length);
        // z and a are accepted as the short forms of zeus and help and give the same text.
        assertEquals(help, say("z a"));
    }

    @Test
    public void enableAndDisableSwitchZeusOnce() {
        // Disabling first makes the enable reply the same whatever the previous test left.
        enable(false);
        assertEquals(ChatColor.YELLOW + "Revel in the glory of Zeus!", say("z e"));
        assertEquals(ChatColor.RED + "Zeus is already enabled!", say("zeus enable"));
        assertEquals(ChatColor.YELLOW + "The power of Zeus is no longer at your side.", say("zeus d"));
        assertEquals(ChatColor.RED + "Zeus is already disabled!", say("zeus disable"));
    }

    @Test
    public void rainStartsOnlyWhenEnabledAndClear() {
        enable(false);
        // While disabled, rain gives no reply at all and the world stays dry.
        assertEquals("", say("zeus rain"));
        assertFalse(world.hasStorm());
        enable(true);
        assertEquals(ChatColor.AQUA + "Rain started.", say("zeus r"));
        assertTrue(world.hasStorm() && !world.isThundering());
        assertEquals(ChatColor.RED + "It's already storming!", say("zeus rain"));
    }

    @Test
    public void stormStartsRainAndThunderButNotWhileRaining() {
        enable(true);
        assertEquals(ChatColor.AQUA + "Storm started.", say("zeus s"));
        assertTrue(world.hasStorm() && world.isThundering());
        // With the rain still on and only the thunder cleared, storm still refuses and does not
        // turn the thunder back on.
        world.setThundering(false);
        assertEquals(ChatColor.RED + "It's already storming!", say("zeus storm"));
        assertFalse(world.isThundering());
    }

    @Test
    public void toggleStartsAndStopsRain() {
        enable(true);
        assertEquals(ChatColor.AQUA + "Rain started.", say("zeus t"));
        assertTrue(world.hasStorm());
        assertEquals(ChatColor.AQUA + "Rain stopped.", say("zeus toggle"));
        assertFalse(world.hasStorm());
    }

    @Test
    public void checkTellsTheWeather() {
        // Check answers even while Zeus is disabled.
        enable(false);
        assertEquals(ChatColor.AQUA + "It's not storming.", say("zeus c"));
        world.setStorm(true);
        assertEquals(ChatColor.RED + "It's currently storming.", say("zeus check"));
        world.setThundering(true);
        assertEquals(ChatColor.RED + "It's currently thunder storming.", say("zeus check"));
    }

    @Test
    public void clearStopsTheStormForTheComputedSpellEvenWhenDisabled() {
        enable(false);
        world.setStorm(true);
        world.setThundering(true);
        assertEquals(ChatColor.AQUA + "Weather cleared.", say("zeus cl"));
        assertFalse(world.hasStorm() || world.isThundering());
        // Here setStorm and setThundering reset both durations to 0, so these values come from the
        // clear command; the test only bounds them to 6000 to 17980 ticks and requires the thunder
        // to get the same length.
        assertTrue(world.getWeatherDuration() >= 6000 && world.getWeatherDuration() <= 17980);
        assertEquals(world.getWeatherDuration(), world.getThunderDuration());
        assertEquals(ChatColor.RED + "It's already clear!", say("zeus clear"));
    }

    @Test
    public void versionNamesTheBuild() {
        // The version text is fixed, so this line must change with the build it names.
        assertEquals(ChatColor.AQUA + "Zeus version 1.7.9.0 (CB 1.7.9-R0.1 Build 3072)", say("zeus v"));
    }

    @Test
    public void wrongArgumentCountOrMissingPermissionShowsTheUsage() {
        // No arguments, or too many, make onCommand return false, so the console sends the usage
        // with <command> replaced by the label typed: zeus here, z below.
        assertTrue(say("zeus").startsWith("/zeus <help"));
        assertTrue(say("z rain now").startsWith("/z <help"));
        // Without the permission, even a valid line gets the usage.
        permitted = false;
        assertTrue(say("zeus version").startsWith("/zeus <help"));
    }
}
