// Stand-in for the Minecraft server's API.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
    public void dropItem(Location location, ItemStack item) {
        // Prints; spawns nothing.
        System.out.println("Dropped " + item);
    }
}
