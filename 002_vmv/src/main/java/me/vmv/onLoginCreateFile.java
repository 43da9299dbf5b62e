/*
 * On every player join, records the player's current name under Media.player in that player's YAML
 * file in the plugin's Data folder, keeping any other keys already stored there.
 */
package me.vmv;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onLoginCreateFile implements Listener {
	MCMedia plugin;
	public onLoginCreateFile(MCMedia plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.plugin = plugin;
	}  
		
	@EventHandler
	public void onJoinEvent(PlayerJoinEvent e) throws IOException {
		Player p = e.getPlayer();
		
		// Named by UUID rather than name, so a renamed player keeps the same file.
		File playerfile = new File(this.plugin.getDataFolder(), File.separator + "Data" + File.separator+ p.getUniqueId() + ".yml");
        YamlConfiguration playerdata = YamlConfiguration.loadConfiguration(playerfile);
        
        playerdata.set("Media.player", e.getPlayer().getName());
        
        // An IOException here propagates out of the handler.
        playerdata.save(playerfile);
		}
	}
