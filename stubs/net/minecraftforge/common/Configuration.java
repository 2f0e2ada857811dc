// Stand-in for Forge's configuration file: a properties file keyed by "category.key".
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

/**
 * Reads and writes a plain properties file, unlike Forge, whose own format puts typed keys in
 * braced categories.
 */
public class Configuration {
    private final File file;
    private final Properties values = new Properties();

    public Configuration(File file) { this.file = file; }

    public void load() {
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Property get(String category, String key, boolean def) { return get(category, key, String.valueOf(def)); }

    /** The stored value, or the default, which is then stored. */
    public Property get(String category, String key, String def) {
        String name = category + "." + key;
        if (!values.containsKey(name)) {
            values.setProperty(name, def);
        }
        return new Property(values.getProperty(name));
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
