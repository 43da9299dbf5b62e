// Stand-in for the Minecraft server's API (Bukkit), written from this project's callers.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
