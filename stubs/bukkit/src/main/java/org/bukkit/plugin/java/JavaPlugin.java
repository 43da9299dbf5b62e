// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    /**
     * Reads the name from plugin.yml through the class loader at construction; Bukkit takes it
     * from the description the plugin loader supplies.
     */
    private final String name = new Yaml().<Map<String, Object>>load(getClass().getClassLoader().getResourceAsStream("plugin.yml")).get("name").toString();
    private final File configFile = new File(getDataFolder(), "config.yml");
    private FileConfiguration config;
    private boolean enabled;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public File getDataFolder() {
        return new File(getServer().getWorldContainer(), "plugins/" + name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) {
                getDataFolder().mkdirs();
                Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PluginLoader getPluginLoader() {
        // Gives a new loader on each call, unlike Bukkit, which returns the loader that loaded the
        // plugin.
        return new PluginLoader();
    }
}
