/*
 * Plugin entry point: on enable it saves the default config, sets up the command manager with
 * config-driven names, registers the stacker command and starts metrics.
 */
package me.vmv;

import com.fennerex.potionstacker.acf.BukkitCommandManager;
import com.fennerex.potionstacker.acf.CommandReplacements;
import org.bstats.bukkit.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class PotionStacker extends JavaPlugin {

    private static PotionStacker instance;
    private BukkitCommandManager manager;

    @Override
    public void onEnable() {

        // Read by StackerCommand to reach the config.
        instance = this;

        saveDefaultConfig();

        manager = new BukkitCommandManager(this);

        manager.createRootCommand(getConfig().getString("potionstacker"));

        CommandReplacements help = manager.getCommandReplacements();

        // Resolves the %potionstacker alias on StackerCommand to the configured "command" name.
        help.addReplacement("potionstacker", getConfig().getString("command"));

        manager.registerCommand(new StackerCommand());

        new Metrics(this, 10250);

    }

    public static PotionStacker getInstance() {
        return instance;
    }

}
