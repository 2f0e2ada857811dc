/*
 * Handles the /zeus and /z commands, which read or change the weather of the server's first world.
 * onCommand checks the sender's permission, requires exactly one argument and dispatches on it,
 * passing weather changes to stopRain, startRain and startStorm. A static isEnabled flag, set
 * through zeusEnabled, gates the rain, storm and toggle actions, while help, check, clear and
 * version work regardless of it. The nested listener cancels any switch to rainy weather while the
 * static auto flag is true.
 */
package meldadex.bukkitplugins.zeus;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Zeus extends JavaPlugin {
	
	private String mcversion = "1.7.9";
	private String zeusbuild = "0";
	private String cbversion = "1.7.9-R0.1";
	private String cbbuild = "3072";
	private String version = "Zeus version " + mcversion + "." + zeusbuild + " (CB " + cbversion + " Build " + cbbuild + ")";
	/**
	 * Static, so every instance shares one flag; it starts false, so rain, storm and toggle do
	 * nothing until an enable command runs.
	 */
	private static boolean isEnabled;
	private static boolean auto;
	
	CommandMap commandMap;
	Command command;
	
	public void onEnable() {
		this.getLogger().info("Zeus watches over your lands with much care!");
	}
	
	public void zeusEnabled (boolean enabled) {
		isEnabled = enabled;
	}
	
	public boolean onCommand (CommandSender sender, Command command, String label, String[] args) {
		// Every action below reads or changes only this world, the first in the server's world
		// list.
		World world = Bukkit.getWorlds().get(0);
		command.register(commandMap);
		if (command.getName().equalsIgnoreCase("zeus") || command.getName().equalsIgnoreCase("z")) { 
			if (sender.hasPermission("zeus-downfall.zeus")) {
				// Only exactly one argument passes; zero, or two or more, fall through to return
				// false, which makes Bukkit send the command's usage text.
				if (args.length > 0 && args.length < 2) {
					if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("h") || args[0].equalsIgnoreCase("args") || args[0].equalsIgnoreCase("a")) {
						sender.sendMessage(ChatColor.YELLOW + "Available arguments:");
						sender.sendMessage(ChatColor.RED + "help    | h  : Returns this help message.");
						sender.sendMessage(ChatColor.RED + "args    | a  : Returns this help message.");
						sender.sendMessage(ChatColor.RED + "enable  | e  : Enables controlling the weather.");
						sender.sendMessage(ChatColor.RED + "disable | d  : Disables controlling the weather.");
						sender.sendMessage(ChatColor.RED + "rain    | r  : Toggles rain.");
						sender.sendMessage(ChatColor.RED + "storm   | s  : Toggles rain and thunder.");
						sender.sendMessage(ChatColor.RED + "toggle  | t  : Toggles weather on/off.");
						sender.sendMessage(ChatColor.RED + "clear   | cl : Toggles all weather off.");
						sender.sendMessage(ChatColor.RED + "check   | c  : Returns the current weather condition.");
						sender.sendMessage(ChatColor.RED + "version | v  : Returns the current version of Zeus.");
					}
					// The argument checks are separate ifs rather than a chain, but their aliases
					// differ, so at most one branch acts; an unrecognised argument sends nothing
					// and still returns true. Rain, storm and toggle send nothing when the flag is
					// off.
					if ((args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("d")) && isEnabled) {
						this.zeusEnabled(false);
						sender.sendMessage(ChatColor.YELLOW + "The power of Zeus is no longer at your side.");
					} else if ((args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("d")) && !isEnabled) {
						sender.sendMessage(ChatColor.RED + "Zeus is already disabled!");
					}
					if ((args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("e")) && !isEnabled) {
						this.zeusEnabled(true);
						sender.sendMessage(ChatColor.YELLOW + "Revel in the glory of Zeus!");
					} else if ((args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("e")) && isEnabled) {
						sender.sendMessage(ChatColor.RED + "Zeus is already enabled!");
					}
					if ((args[0].equalsIgnoreCase("rain") || args[0].equalsIgnoreCase("r")) && isEnabled) {
						if (world.hasStorm()) {
							sender.sendMessage(ChatColor.RED + "It's already storming!");
						} else if (!world.hasStorm()) {
							this.startRain(world);
							sender.sendMessage(ChatColor.AQUA + "Rain started.");
						}
					}
					if ((args[0].equalsIgnoreCase("storm") || args[0].equalsIgnoreCase("s")) && isEnabled) {
						if (world.hasStorm()) {
							sender.sendMessage(ChatColor.RED + "It's already storming!");
						} else if (!world.hasStorm()) {
							this.startStorm(world);
							sender.sendMessage(ChatColor.AQUA + "Storm started.");	
						}
					}
					if ((args[0].equalsIgnoreCase("toggle") || args[0].equalsIgnoreCase("t")) && isEnabled) {
						if (world.hasStorm()) {
							this.stopRain(world);
							sender.sendMessage(ChatColor.AQUA + "Rain stopped.");
						} else if (!world.hasStorm()) {
							this.startRain(world);
							sender.sendMessage(ChatColor.AQUA + "Rain started.");
						}
					}
					if (args[0].equalsIgnoreCase("check") || args[0].equalsIgnoreCase("c")) {
						// Thunder is reported only together with a storm; thundering without a
						// storm falls through to the later branches.
						if (world.hasStorm() && world.isThundering()) {
							sender.sendMessage(ChatColor.RED + "It's currently thunder storming.");
						} else if (world.hasStorm()) {
							sender.sendMessage(ChatColor.RED + "It's currently storming.");
						} else if (!world.hasStorm()) {
							sender.sendMessage(ChatColor.AQUA + "It's not storming.");
						}
					}
					if (args[0].equalsIgnoreCase("clear") || args[0].equalsIgnoreCase("cl")) {
						if (world.hasStorm()) {
							this.stopRain(world);
							sender.sendMessage(ChatColor.AQUA + "Weather cleared.");
						} else if (!world.hasStorm()) {
							sender.sendMessage(ChatColor.RED + "It's already clear!");
						}
					}
					if (args[0].equalsIgnoreCase("version") || args[0].equalsIgnoreCase("v")) {
						sender.sendMessage(ChatColor.AQUA + version);
					}
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}
	
	public void stopRain (World world) {
		Random random = new Random();
		// Keep the weather clear for 300 to 899 seconds, in ticks
		int duration = (300 + random.nextInt(600)) * 20;
		// The durations are set after clearing, since setting the storm or thunder starts a new
		// spell with a new duration that would overwrite them.
		world.setStorm(false);
		world.setThundering(false);
		// Both durations get the same value, so a draw of 100 gives (300 + 100) * 20 = 8000 ticks
		// for both weather and thunder.
		world.setWeatherDuration(duration);
		world.setThunderDuration(duration);
	}
	
	public void startRain (World world) {
		// Only the storm flag is set; the thunder state is left as it was.
		world.setStorm(true);
	}
	
	public void startStorm (World world) {
		world.setStorm(true);
		world.setThundering(true);
	}
	
	/**
	 * Not static, so it needs an enclosing Zeus instance; it reads the shared auto flag, which
	 * starts false, so by default nothing is cancelled.
	 */
	public class weatherEvent implements Listener {
		public void onWeatherChange (WeatherChangeEvent e) {
			if (Zeus.auto) {
				// toWeatherState is true when the change would start rain; changes toward clear
				// weather are never cancelled here.
				if (e.toWeatherState()) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	public void onDisable() {
		this.getLogger().info("Zeus looks upon you with worry, as you are no longer utilizing his powers :(");
	}
}
