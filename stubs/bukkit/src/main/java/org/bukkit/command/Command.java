// Stand-in for the Minecraft server's API.
package org.bukkit.command;

public abstract class Command {
    private final String name;
    protected String description;
    protected String usageMessage;

    /**
     * Unlike Bukkit, leaves description and usageMessage null.
     */
    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
