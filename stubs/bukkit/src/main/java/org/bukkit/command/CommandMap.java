// Stand-in for the Minecraft server's API.
package org.bukkit.command;

import java.util.*;

public class CommandMap {
    private final Map<String, Command> commands = new HashMap<>();

    public void register(String fallbackPrefix, Command command) {
        String name = command.getName().toLowerCase();
        commands.put(fallbackPrefix.toLowerCase() + ":" + name, command);
        commands.put(name, command);
    }

    /**
     * Returns nothing, unlike Bukkit's dispatch, which reports whether a command was found.
     */
    public void dispatch(CommandSender sender, String commandLine) {
        String[] args = commandLine.split(" ");
        Command command = commands.get(args[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
        }
    }
}
