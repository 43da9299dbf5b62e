/*
 * Lets players toggle entity collision through a team named NoCollide on the server's main
 * scoreboard, whose collision rule is set to never. onEnable creates or reuses the team, writes
 * default config keys, optionally adds every online player, and creates a LoginEvent with this
 * plugin. The collide command flips the sender's team membership and replies with a configured
 * message, translating & color codes. onDisable unregisters the team.
 */
package me.vmv;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class NoCollide extends JavaPlugin {
	public Scoreboard scoreboard;
	
	public void onEnable() {
		scoreboard = this.getServer().getScoreboardManager().getMainScoreboard();
		Team team = scoreboard.getTeam("NoCollide");
		// Reusing an existing team avoids registering a duplicate name, which Bukkit rejects.
		if (team == null) team = scoreboard.registerNewTeam("NoCollide");
		team.setOption(Team.Option.COLLISION_RULE, Team.OptionStatus.NEVER);
		
		final FileConfiguration config = this.getConfig();
		config.addDefault("DefaultOn", true);
		
		config.addDefault("Messages.ON", "Turned Collision &aON");
		config.addDefault("Messages.OFF", "Turned Collision &cOFF");
		
		// copyDefaults lets saveConfig write any missing keys to disk while keeping values already
		// set.
		config.options().copyDefaults(true);
		saveConfig();
		
		if(config.getBoolean("DefaultOn")) {
			for(Player players : Bukkit.getOnlinePlayers()) {
				scoreboard.getTeam("NoCollide").addEntry(players.getName());
			}
		}
		
		new LoginEvent(this);
	}
	
	public void onDisable() {
		scoreboard.getTeam("NoCollide").unregister();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdl, String[] args) {
		if(cmdl.equalsIgnoreCase("collide")) {
			// Being on the team means collision is off, so removing the entry turns collision ON
			// and adding it turns collision OFF.
			if(scoreboard.getTeam("NoCollide").hasEntry(sender.getName())) {
				scoreboard.getTeam("NoCollide").removeEntry(sender.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.ON")));
			}
			else {
				scoreboard.getTeam("NoCollide").addEntry(sender.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.OFF")));
			}
		}
		// Returning true for every label stops Bukkit from sending the usage message.
		return true;
	}
}
