// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import java.util.Arrays;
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

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int slot = Arrays.asList(storage).indexOf(null);
            if (item.getAmount() > 0 && slot >= 0) {
                storage[slot] = item.clone();
            }
        }
    }
}
