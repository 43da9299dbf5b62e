/*
 * Registers itself for events on construction; when a player joins and the config flag DefaultOn
 * is true, adds that player's name to the scoreboard team NoCollide.
 */
package me.vmv;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LoginEvent implements Listener {
	NoCollide plugin;
	public LoginEvent(NoCollide plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		if(plugin.getConfig().getBoolean("DefaultOn")) {
			plugin.scoreboard.getTeam("NoCollide").addEntry(e.getPlayer().getName());
		}
	}
}
