// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, OfflinePlayer {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public World getWorld() {
        return new World();
    }

    public Location getLocation() {
        return new Location();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean hasPermission(String permission) {
        // Only granted names count, whereas Bukkit also gives permissions that default to true,
        // and op defaults to operators.
        return permissions.contains(permission);
    }

    public void grant(String permission) {
        permissions.add(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
