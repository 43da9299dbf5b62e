/*
 * Stores and shows each player's social media handles, one YAML file per player UUID under the
 * data folder's Data directory. Startup reads the length limit and the configured type list,
 * keeping the coloured entries for display and a plain-name array for storage keys. The two are
 * matched by index, so both must come from the same Types list in the same order. Commands view
 * your own or another player's entries, save one entry, or reload the plugin by disabling and
 * re-enabling it.
 */
package me.vmv;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MCMedia extends JavaPlugin {
	
	public String mediaTypes;
	public List<String> mediaTypesArrayColoured;
	/**
	 * Plain type names used as the keys under Media in player files, index-aligned with
	 * mediaTypesArrayColoured.
	 */
	public String[] mediaTypesArray;
	public int maxChar;
	public boolean clickToOpen;

	public void onEnable() {
		this.saveDefaultConfig();
    	new onLoginCreateFile(this);
    	
    	this.maxChar = this.getConfig().getInt("Settings.maxChar");
    	this.clickToOpen = this.getConfig().getBoolean("Settings.clickToOpen");
    	
    	this.mediaTypesArrayColoured = this.getConfig().getStringList("Types");
    	// Strip colour codes and list formatting to get the plain type names
    	this.mediaTypes = this.getConfig().getStringList("Types").toString();
		this.mediaTypes = this.mediaTypes.replaceAll("&0", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&1", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&2", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&3", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&4", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&5", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&6", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&7", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&8", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&9", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&a", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&b", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&c", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&d", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&e", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&f", "");
		this.mediaTypes = this.mediaTypes.replaceAll("&l", "");
		this.mediaTypes = this.mediaTypes.replaceAll(" - ", "");
		this.mediaTypes = this.mediaTypes.replaceAll("\\[", "");
		this.mediaTypes = this.mediaTypes.replaceAll("\\]", "");
		this.mediaTypes = this.mediaTypes.replaceAll(" ", "");
		this.mediaTypesArray = this.mediaTypes.split(",");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	if (!(sender instanceof Player)) {
    		sender.sendMessage(ChatColor.GOLD+"Only players can use /Media");
    		return true;
    	}
    	Player p = (Player)sender;
    	
    	// getString returns null for any type the player has not set, so the loops below swap null
    	// for an empty string.
    	File playerfile = new File(getDataFolder(), File.separator + "Data" + File.separator + p.getUniqueId() + ".yml");
    	YamlConfiguration playerdata = YamlConfiguration.loadConfiguration(playerfile);
    	
    	if (cmd.getName().equalsIgnoreCase("media") && args.length == 0) {
    		p.sendMessage("");
    		int count = 0;
    		for (String tc : this.mediaTypesArrayColoured) {
    			// count walks the plain array alongside the coloured list, so the two must stay
    			// the same length and order.
    			String own = playerdata.getString("Media." + this.mediaTypesArray[count]);
    			if (own == null) {own = "";}
    			p.sendMessage(ChatColor.translateAlternateColorCodes('&', tc)+" - "+own);
    			count++;
    		}
    		p.sendMessage("");
    		p.sendMessage(ChatColor.GOLD + "Change your social media with /Media set");
    		p.sendMessage(ChatColor.GOLD + "View another persons with /Media <Name>");
    		p.sendMessage("");
    	}
    	
    	if (cmd.getName().equalsIgnoreCase("media") && args.length == 1 && (!args[0].equalsIgnoreCase("set") && (!args[0].equalsIgnoreCase("reload")))) {
    		// The name is resolved through the offline-player lookup, and whether the target has a
    		// data file decides between listing their entries and "User not found".
    		UUID viewTarget = Bukkit.getOfflinePlayer(args[0]).getUniqueId();
    		
    		File otherplayerfile = new File(getDataFolder(), File.separator + "Data" + File.separator + viewTarget + ".yml");
        	YamlConfiguration otherplayerdata = YamlConfiguration.loadConfiguration(otherplayerfile);
        	
        	if (otherplayerfile.exists()) {
        		int count = 0;
        		p.sendMessage("");
        		p.sendMessage(ChatColor.WHITE+"Player: "+Bukkit.getOfflinePlayer(viewTarget).getName());
        		p.sendMessage("");
	    		for (String tc : this.mediaTypesArrayColoured) {
	    			String others = otherplayerdata.getString("Media." + this.mediaTypesArray[count]);
	    			if (others == null) {others = "";}
	    			p.sendMessage(ChatColor.translateAlternateColorCodes('&', tc)+" - "+others);
	    			count++;
	    		}
	    		p.sendMessage("");
        	} else {
        		p.sendMessage(ChatColor.GOLD+"User not found.");
        	}
    		
    	}
    	
    	if (cmd.getName().equalsIgnoreCase("media") && p instanceof Player && args.length == 1 && args[0].equalsIgnoreCase("set")) {
    		p.sendMessage(ChatColor.GOLD+"Please use /Media set <Type> <MediaInfo>");
    		// Turns "Twitter,YouTube" into "Twitter, YouTube" for display.
    		p.sendMessage(ChatColor.GOLD+"Types: "+this.mediaTypes.replaceAll(",", ", "));
    	}
    	
    	// Two arguments are accepted with any first word, while three require "set". The type in
    	// args[1] is matched case-insensitively against each plain name.
    	if ((cmd.getName().equalsIgnoreCase("media") && p instanceof Player && args.length == 2) || (args.length == 3 && args[0].equalsIgnoreCase("set"))) {
    		for(String tl : this.mediaTypesArray) {
    			String compareToString = tl.toLowerCase();
    			if (args[1].equalsIgnoreCase(compareToString) && args.length == 2) {
    				p.sendMessage("");
    				p.sendMessage(ChatColor.GOLD+"Please use /Media set "+tl+" <MediaInfo>");
    			} else if (args[1].equalsIgnoreCase(compareToString) && args.length == 3) {
    					// For example, with maxChar 20 a 21-character value is rejected. Returning
    					// false then makes Bukkit also show the command's usage text.
    					if (args[2].length() <= this.maxChar) {
    	    				// The key uses the configured spelling tl rather than the typed
    	    				// spelling, so the view lookups, which also use the plain names, find
    	    				// it.
    	    				playerdata.set("Media." + tl, args[2]);
    	    				try {
    							// Saving creates the file on a player's first set, after which
    							// others can find them with /Media <Name>.
    							playerdata.save(playerfile);
    							p.sendMessage(ChatColor.GOLD+"You set your "+tl+" information to "+args[2]);
    						} catch (IOException e) {
    							e.printStackTrace();
    						}
    					} else { 
    						p.sendMessage(ChatColor.GOLD+"MediaInfo can't be longer than "+this.maxChar+" characters long");
    						return false;
    					}
    				}
    		}
    	}
    	
    	if (cmd.getName().equalsIgnoreCase("media") && p instanceof Player && args.length == 1 && args[0].equalsIgnoreCase("reload")) {
    		if (p.hasPermission("media.reload")) {
        		p.sendMessage(ChatColor.GOLD+"MCMedia has been reloaded");
        		// The config is reloaded from disk and written back, then the plugin is disabled
        		// and re-enabled so onEnable recomputes every field from it.
        		this.reloadConfig();
        		this.saveConfig();
        		this.getPluginLoader().disablePlugin(this);
        		this.getPluginLoader().enablePlugin(this);
    		}
    	}
    	// Any other argument pattern returns true with no message, so the usage text is not shown.
    	return true;
	}
}
