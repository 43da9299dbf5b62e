/*
 * Plugin entry point that, on enable, reads a command name from config and registers a
 * StackerCommand under it.
 */
package me.vmv;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.java.JavaPlugin;

public class StackerMain extends JavaPlugin {
	
	public static StackerMain plugin;
	public static String command;
	
	@Override
    public void onEnable() {
		plugin = this;
		// Creates the default config file if it is missing, before Command is read.
		this.saveDefaultConfig();
		command = getConfig().getString("Command");
		((CraftServer) (Object) getServer()).getCommandMap().register(command, new StackerCommand(command));
	}
}
