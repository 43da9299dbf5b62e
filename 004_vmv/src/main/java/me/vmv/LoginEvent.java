/*
 * Stores the plugin and then registers itself for events, so onJoin always finds the field set;
 * when config flag DefaultCollisionOff is true, each joining player's name joins team NoCollide
 * taken from plugin field s.
 */
package me.vmv;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LoginEvent implements Listener {

    private final NoCollide plugin;

    public LoginEvent(NoCollide plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("DefaultCollisionOff")) {
            plugin.s.getTeam("NoCollide").addEntry(e.getPlayer().getName());
        }
    }
}
