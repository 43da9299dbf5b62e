/*
 * Gives players a toggle for entity collision on the server's main scoreboard: members of the
 * "NoCollide" team never collide. onEnable creates the team and a config, and can add everyone
 * online; the collide command flips the sender's membership; onDisable removes the team.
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

    /**
     * Assigned in onEnable and read in onDisable, so onDisable depends on onEnable having run.
     */
    public Scoreboard s;

    @Override
    public void onEnable() {
        s = getServer().getScoreboardManager().getMainScoreboard();
        Team nc = s.getTeam("NoCollide");
        // Reuses an existing team, since registering a name already present would fail.
        if (nc == null) nc = s.registerNewTeam("NoCollide");
        nc.setOption(Team.Option.COLLISION_RULE, Team.OptionStatus.NEVER);
        FileConfiguration c = getConfig();
        c.addDefault("DefaultCollisionOff", true);
        c.addDefault("Messages.ON", "Turned Collision &aON");
        c.addDefault("Messages.OFF", "Turned Collision &cOFF");
        // Writes missing keys from the defaults into the saved file without overwriting edited
        // values.
        c.options().copyDefaults(true);
        this.saveConfig();
        if (c.getBoolean("DefaultCollisionOff")) {
            for (Player players : Bukkit.getOnlinePlayers()) {
                s.getTeam("NoCollide").addEntry(players.getName());
            }
        }
        new LoginEvent(this);
    }

    @Override
    public void onDisable() {
        // Unregistering drops every entry, restoring collision for all members.
        s.getTeam("NoCollide").unregister();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdl, String[] args) {
        Scoreboard s = getServer().getScoreboardManager().getMainScoreboard();
        if (cmdl.equalsIgnoreCase("collide")) {
            // Membership means collision is off, so a member is removed and told "ON", and a
            // non-member is added and told "OFF".
            if (s.getTeam("NoCollide").hasEntry(sender.getName())) {
                s.getTeam("NoCollide").removeEntry(sender.getName());
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Messages.ON")));
            } else {
                s.getTeam("NoCollide").addEntry(sender.getName());
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Messages.OFF")));
            }
        }
        // Returning true for every command means Bukkit never prints a usage message.
        return true;
    }
}
