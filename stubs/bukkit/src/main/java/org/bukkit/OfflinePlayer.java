// Stand-in for the Minecraft server's API (Bukkit), written from this project's callers.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    UUID getUniqueId();

    String getName();
}
