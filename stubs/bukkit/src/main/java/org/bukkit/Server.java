// Stand-in for the Minecraft server's API.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only a few of Bukkit's Server methods.
 */
public interface Server {
    PluginManager getPluginManager();

    ScoreboardManager getScoreboardManager();

    Collection<? extends Player> getOnlinePlayers();

    OfflinePlayer getOfflinePlayer(String name);

    OfflinePlayer getOfflinePlayer(UUID id);

    String getVersion();

    File getWorldContainer();
}
