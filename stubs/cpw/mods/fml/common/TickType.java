// Stand-in for Forge's kinds of tick: only the world tick.
package cpw.mods.fml.common;

public enum TickType { WORLD }
