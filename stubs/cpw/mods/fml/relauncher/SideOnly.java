// Stand-in for Forge's mark of what belongs to one side only.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
    Side value();
}
