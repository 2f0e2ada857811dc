/*
 * Starts a new Zeus Forge mod server for every test, with its configuration in a temporary folder,
 * and replaces the server's first player with an operator whose chat is collected. Lines go
 * through say, which clears earlier messages; "tick N" lines advance world time so the mod's daily
 * check can run. Weather is read straight from the world's weather info. Zeus keeps its settings
 * in static fields and the log capture is static too, so start() clears the log and the mod loads
 * the configuration again each time.
 */
package meldadex.mods.zeus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import meldadex.mods.zeus.references.References;
import net.minecraft.server.MinecraftServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.ForgeConsole;
import unnamed.a;
import unnamed.als;
import unnamed.cv;
import unnamed.js;
import unnamed.uf;

public class ZeusTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final List<String> said = new ArrayList<String>();
    /**
     * Static because the handler is added once for the class; start() clears it, so each test sees
     * only the records from its own start onward.
     */
    private static final List<String> logged = new ArrayList<String>();
    private MinecraftServer server;
    private js world;
    private als weather;

    @BeforeClass
    public static void captureLog() {
        Zeus.zeusLogger.addHandler(new Handler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() {}
            public void close() {}
        });
    }

    @Before
    public void start() throws Exception {
        logged.clear();
        // Each test gets a new path in its own temporary folder, so the mod starts from defaults
        // and writes them to the file.
        server = ForgeConsole.start(new File(folder.getRoot(), "config/Zeus.cfg"));
        world = server.b[0];
        weather = world.N();
        // Replaces the player added by ForgeConsole with one at level 3, which the permission test
        // shows is enough while 2 is not, and stores chat instead of printing it.
        world.h.set(0, new uf("Tester", 3) {
            @Override
            public void a(cv message) { said.add(message.toString()); }
        });
    }

    private String say(String line) {
        said.clear();
        ForgeConsole.run(server, line);
        return String.join("\n", said);
    }

    @Test
    public void configurationIsWrittenWithDefaultsAndReadOnTheNextStart() throws Exception {
        // The first record is the loading message because start() cleared the log just before the
        // mod loaded.
        assertEquals("Loading configuration", logged.get(0));
        assertTrue(Zeus.isEnabled && Zeus.alertEnabled);
        assertEquals("Replace this text with your message in the config!", Zeus.onStopText);
        Path file = folder.getRoot().toPath().resolve("config/Zeus.cfg");
        // The file stores the key with its space escaped, as Zeus\ Enabled, which the replace must
        // match; the same charset is used both ways so that only the edited text changes.
        String settings = new String(Files.readAllBytes(file), "ISO-8859-1");
        Files.write(file, settings.replace("Zeus\\ Enabled=true", "Zeus\\ Enabled=false")
            .replaceAll("OnStopText=.*", "OnStopText=The sun is back.").getBytes("ISO-8859-1"));
        // A second start() builds a new server on the same file, so the mod reads the edited
        // values; the alert key was not touched and stays true.
        start();
        assertFalse(Zeus.isEnabled);
        assertTrue(Zeus.alertEnabled);
        assertEquals("The sun is back.", Zeus.onStopText);
    }

    @Test
    public void wrongWordsShowUsageAndHelpListsTheArgumentsWithoutTouchingTheWeather() {
        // A marker rain time of 5 shows afterwards that none of these lines changed the weather,
        // not even alert or enable.
        weather.g(5);
        assertEquals(References.USAGE, say("zeus"));
        assertEquals(References.USAGE, say("zeus clear 10 now"));
        assertEquals(References.USAGE, say("zeus sunny"));
        assertEquals(References.HELP, say("zeus help"));
        say("zeus alert");
        say("zeus enable");
        assertEquals(5, weather.rainTime);
    }

    @Test
    public void playersBelowLevelThreeMayNotUseZeus() {
        // A level 2 player's command is skipped with no reply, so Zeus stays enabled.
        world.h.set(0, new uf("Guest", 2));
        say("zeus disable");
        assertTrue(Zeus.isEnabled);
    }

    @Test
    public void alertTogglesPlayerAlerts() {
        assertEquals(References.ALERTS_OFF, say("zeus alert"));
        assertFalse(Zeus.isAlertEnabled());
        assertEquals(References.ALERTS_ON, say("zeus alert"));
        assertTrue(Zeus.isAlertEnabled());
    }

    @Test
    public void disableAndEnableSwitchZeus() {
        assertEquals(References.DISABLED, say("zeus disable"));
        assertFalse(Zeus.isEnabled);
        assertEquals(References.ENABLED, say("zeus enable"));
        assertTrue(Zeus.isEnabled);
    }

    @Test
    public void clearStopsRainAndThunderForTheGivenOrARandomTime() {
        weather.b(true);
        weather.a(true);
        // The number is in seconds at 20 ticks each: 30 × 20 = 600 ticks, for both the rain and
        // the thunder.
        assertEquals(References.CLEAR, say("zeus clear 30"));
        assertFalse(weather.raining || weather.thundering);
        assertEquals(600, weather.rainTime);
        assertEquals(600, weather.thunderTime);
        // Without a number the length is random; it is only bounded here, and the thunder gets the
        // same length.
        say("z clear");
        assertTrue(weather.rainTime >= 6000 && weather.rainTime <= 17980);
        assertEquals(weather.rainTime, weather.thunderTime);
    }

    @Test
    public void rainStartsWithoutThunder() {
        weather.a(true);
        // Thunder was on beforehand, and rain turns it off; 1000000 is the largest allowed number,
        // giving 20,000,000 ticks.
        assertEquals(References.RAIN, say("zeus rain 1000000"));
        assertTrue(weather.raining);
        assertFalse(weather.thundering);
        assertEquals(20000000, weather.rainTime);
    }

    @Test
    public void aBadNumberShowsAnErrorAndChangesNothing() {
        weather.g(5);
        for (String bad : new String[] {"abc", "0"}) {
            // The console catches the number error and shows its message in red (a.m); 0 is below
            // the minimum of 1 and gets the same text as a word that is not a number.
            assertEquals(a.m + bad + " is not a whole number from 1 to 1000000", say("zeus rain " + bad));
        }
        assertFalse(weather.raining);
        assertEquals(5, weather.rainTime);
    }

    @Test
    public void dailyCheckStopsRainAtEachDaysEndAndAlertsPlayers() {
        weather.b(true);
        // One tick moves 23000 to 23001 and the rain stays; from 23999 the tick reaches 24000, the
        // end of a day, and the mod stops the rain.
        world.time = 23000;
        say("tick 1");
        assertTrue(weather.raining);
        world.time = 23999;
        say("tick 1");
        assertFalse(weather.raining);
        // The stop text goes to the player in gold (a.g), and the same text is the last log
        // record.
        assertEquals(a.g + Zeus.onStopText, String.join("\n", said));
        assertEquals(a.g + Zeus.onStopText, logged.get(logged.size() - 1));
    }

    @Test
    public void dailyCheckWithAlertsOffIsOnlyLogged() {
        Zeus.setAlertPlayers(false);
        weather.b(true);
        // 47999 ticks to 48000, the end of the second day, so the check is not tied to the first
        // day.
        world.time = 47999;
        // With alerts off, the player gets no message, but the log still does.
        assertEquals("", say("tick 1"));
        assertFalse(weather.raining);
        assertEquals(a.g + Zeus.onStopText, logged.get(logged.size() - 1));
    }

    @Test
    public void dailyCheckLeavesRainWhenDisabled() {
        // While disabled, the daily check leaves the rain alone even at a day's end.
        Zeus.setEnabled(false);
        weather.b(true);
        world.time = 23999;
        say("tick 1");
        assertTrue(weather.raining);
    }
}
