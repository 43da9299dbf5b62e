// Stand-in for the Minecraft server's API (Bukkit), written from this project's callers.
package org.bukkit.event;

public interface Listener {
}
