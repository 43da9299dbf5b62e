// Stand-in for the Minecraft server's API.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    /**
     * Setters ignore their values.
     */
    public YamlConfigurationOptions copyDefaults(boolean value) {
        return this;
    }

    public YamlConfigurationOptions header(String value) {
        return this;
    }
}
