// Stand-in for a Forge configuration value.
package net.minecraftforge.common;

public class Property {
    private final String value;

    Property(String value) { this.value = value; }

    public boolean getBoolean(boolean def) {
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : def;
    }

    public String getString() { return value; }
}
