// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] storage = new ItemStack[36];
    private ItemStack offHand;

    public ItemStack[] getContents() {
        ItemStack[] contents = Arrays.copyOf(storage, 37);
        contents[36] = offHand;
        return contents;
    }

    public void remove(Material material) {
        for (int i = 0; i < storage.length; i++) {
            if (storage[i] != null && storage[i].getType() == material) {
                storage[i] = null;
            }
        }
    }

    public ItemStack getItemInOffHand() {
        return offHand == null ? new ItemStack(Material.AIR, 0, (short) 0) : offHand;
    }

    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = Arrays.asList(storage).indexOf(null);
            // Never merges stacks, whereas Bukkit's addItem first tops up matching stacks to their
            // maximum size.
            if (items[i].getAmount() > 0 && slot >= 0) {
                storage[slot] = items[i].clone();
            } else if (items[i].getAmount() > 0) {
                leftover.put(i, items[i]);
            }
        }
        return leftover;
    }
}
