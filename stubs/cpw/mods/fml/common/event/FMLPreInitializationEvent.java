// Stand-in for Forge's first loading event, which suggests the mod's configuration file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configurationFile;

    public FMLPreInitializationEvent(File configurationFile) { this.configurationFile = configurationFile; }

    public File getSuggestedConfigurationFile() { return configurationFile; }
}
