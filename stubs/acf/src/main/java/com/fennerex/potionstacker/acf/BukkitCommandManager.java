// Replacement for the ACF command framework that PotionStacker shades.
package com.fennerex.potionstacker.acf;

import com.fennerex.potionstacker.acf.annotation.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.Plugin;

public class BukkitCommandManager {
    private final Plugin plugin;
    private final CommandReplacements replacements = new CommandReplacements();
    private final Map<String, BaseCommand> commands = new HashMap<>();

    public BukkitCommandManager(Plugin plugin) {
        this.plugin = plugin;
    }

    public CommandReplacements getCommandReplacements() {
        return replacements;
    }

    public Command createRootCommand(String name) {
        return new Command(name) {
            // Ignores label and args and invokes every @Default method with only the sender, so
            // the subcommand lookup and argument parsing that ACF performs do not happen in this
            // stub.
            public boolean execute(CommandSender sender, String label, String[] args) {
                BaseCommand command = commands.get(getName());
                try {
                    for (Method method : command.getClass().getMethods()) {
                        if (!method.isAnnotationPresent(Default.class)) {
                            continue;
                        }
                        if (method.getParameterTypes()[0].isInstance(sender)) {
                            method.invoke(command, sender);
                        } else {
                            sender.sendMessage("Only a player can use this command.");
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        };
    }

    public void registerCommand(BaseCommand command) {
        String alias = replacements.replace(command.getClass().getAnnotation(CommandAlias.class).value());
        commands.put(alias, command);
        ((CraftServer) Bukkit.getServer()).getCommandMap().register(plugin.getName(), createRootCommand(alias));
    }
}
