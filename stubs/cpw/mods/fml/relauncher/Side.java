// Stand-in for Forge's sides of the game.
package cpw.mods.fml.relauncher;

public enum Side { SERVER }
