// Stand-in for a Bukkit server's console, the start: loads the plugin that plugin.yml names into a
// server of one world, then runs each line typed as a command from the console.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class BukkitConsole {
    /** The console holds every permission. */
    public static final CommandSender CONSOLE = new CommandSender() {
        public void sendMessage(String message) { System.out.println(message); }
        public boolean hasPermission(String permission) { return true; }
    };
    public final JavaPlugin plugin;
    private final Map<String, Map<String, Object>> commands;

    public BukkitConsole() throws Exception {
        Map<String, Object> yml = new Yaml().load(BukkitConsole.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Map<String, Object>>) yml.get("commands");
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Bukkit.getWorlds().add(new World());
        plugin.onEnable();
    }

    public void run(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
            Map<String, Object> spec = command.getValue();
            List<?> aliases = (List<?>) spec.getOrDefault("aliases", Collections.emptyList());
            // Names match in any case but aliases only exactly; Bukkit looks both up in any case.
            if ((command.getKey().equalsIgnoreCase(words[0]) || aliases.contains(words[0]))
                    && !plugin.onCommand(sender, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(((String) spec.get("usage")).replace("<command>", words[0]));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        BukkitConsole server = new BukkitConsole();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            server.run(CONSOLE, line);
        }
        server.plugin.onDisable();
    }
}
