/*
 * Server-side mod entry point. PreInit loads three settings from the suggested config file into
 * static fields, serverStarting registers ZeusCommand, and PostInit registers a PrecipCheck tick
 * handler. The static fields are the state shared by all three classes: PrecipCheck reads them on
 * every world tick, and ZeusCommand changes alertEnabled and isEnabled while the server runs, so
 * later ticks see the new values at once.
 */
package meldadex.mods.zeus;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.logging.Logger;

import meldadex.mods.zeus.references.References;

import net.minecraftforge.common.Configuration;

@Mod(modid = References.MODID, name = References.NAME, version = References.VERSION)
public class Zeus {
	public static int consistency;
	public static boolean alertEnabled;
	public static boolean isEnabled;
	public static String onStopText;
	public static Logger zeusLogger = Logger.getLogger("Zeus");

	@Mod.EventHandler
	@SideOnly(value = Side.SERVER)
	public void Init(final FMLInitializationEvent event) {
	}

	public static boolean isAlertEnabled() {
		return alertEnabled;
	}
	
	/**
	 * Only the in-memory flag changes; nothing here writes it back to the config, so a restart
	 * brings back the file value.
	 */
	public static void setAlertPlayers(final boolean state) { alertEnabled = state; }
	
	public static void setEnabled(final boolean state) { isEnabled = state; }

	@Mod.EventHandler
	@SideOnly(value = Side.SERVER)
	public void PreInit(final FMLPreInitializationEvent event) {
		// Parenting to the FML logger sends Zeus messages through FML's log handlers.
		Zeus.zeusLogger.setParent(FMLLog.getLogger());
		zeusLogger.info("Loading configuration");
		final Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();

        // Both flags default to true when their key is missing from the file.
        Zeus.alertEnabled = config.get("Zeus Settings", "Alert Enabled", true).getBoolean(true);
        Zeus.isEnabled = config.get("ZeusSettings", "Zeus Enabled", true).getBoolean(true);
        Zeus.onStopText = config.get("Zeus Settings", "OnStopText", "Replace this text with your message in the config!").getString();

		// Saving writes any missing keys back with their defaults, so they appear in the file for
		// editing.
		config.save();
	}


    @Mod.EventHandler
    @SideOnly(value = Side.SERVER)
    public void serverStarting(final FMLServerStartingEvent event) {
        // The command is registered only when a server starts, so it exists only on the server
        // side.
        event.registerServerCommand(new ZeusCommand());
    }

	
	
	@Mod.EventHandler
	@SideOnly(value = Side.SERVER)
	public void PostInit(final FMLPostInitializationEvent event) {
		// PostInit follows PreInit, so the handler begins ticking with the config values already
		// loaded.
		TickRegistry.registerTickHandler(new PrecipCheck(), Side.SERVER);
	}

}
