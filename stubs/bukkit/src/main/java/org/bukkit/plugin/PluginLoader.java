// Stand-in for the Minecraft server's API.
package org.bukkit.plugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class here; Bukkit's PluginLoader is an interface.
 */
public class PluginLoader {
    public void enablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(true);
    }

    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
        Bukkit.getServer().getPluginManager().listeners.values().removeIf(plugin::equals);
    }
}
