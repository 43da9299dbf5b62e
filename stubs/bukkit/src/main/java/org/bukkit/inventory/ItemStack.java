// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final Material type;
    private final short damage;
    private int amount;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public MaterialData getData() {
        // Ignores the stored damage value, whereas Bukkit builds the data from it.
        return new MaterialData(type);
    }

    @Override
    public ItemStack clone() {
        return new ItemStack(type, amount, damage);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return type + ":" + damage + " x" + amount;
    }
}
