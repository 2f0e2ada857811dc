/*
 * Constant strings for the mod's identity and its chat replies: MODID, NAME and VERSION feed the
 * @Mod annotation on Zeus, and the message strings are what ZeusCommand sends back.
 */
package meldadex.mods.zeus.references;

public class References {
    public static final String MODID = "Zeus";
    public static final String NAME = "Zeus";
    public static final String VERSION = "0.2";
    public static final String BUILD = "2";

    public static final String ALERTS_ON = "Alerts are now ON";
    public static final String ALERTS_OFF = "Alerts are now OFF";

    /**
     * Messages
     */
    public static final String DISABLE_USAGE = "Usage: /zeus disable";
    /**
     * Lists the first arguments ZeusCommand accepts; update it whenever a branch is added there.
     */
    public static final String HELP = "Available args: help, alert, enable, disable, clear, rain, ";
    /**
     * Names both zeus and the z alias that ZeusCommand registers.
     */
    public static final String USAGE = "/[zeus|z] <args> (Try /zeus help)";
    public static final String DISABLED = "The power of Zeus has been disabled!";
    public static final String ENABLED = "Revel in the glory of ZEUS!";
    public static final String CLEAR = "The skies have been cleared.";
    public static final String RAIN = "Rain has been turned on.";



}
