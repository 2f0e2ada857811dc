// Stand-in for Forge's mod annotation; the loader calls the methods marked EventHandler.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike Forge's, this has no runtime retention, so reflection cannot see it.
 */
public @interface Mod {
    String modid();
    String name();
    String version();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
