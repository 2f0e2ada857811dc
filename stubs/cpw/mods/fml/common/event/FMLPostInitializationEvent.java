// Stand-in for Forge's last loading event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
