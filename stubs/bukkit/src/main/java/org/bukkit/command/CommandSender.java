// Stand-in for the Minecraft server's API (Bukkit), written from this project's callers.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
