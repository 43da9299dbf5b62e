// Stand-in for the Minecraft server's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                config.root.putAll((Map<String, Object>) new Yaml().load(in));
            } catch (IOException e) {
                // Bukkit logs read failures and still returns the config, whereas this stub
                // throws.
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
