/*
 * Regroups a player's potions into larger stacks. stackPotions counts identical regular, splash
 * and lingering potions, removes them from the inventory and off hand, then re-adds each kind in
 * stacks sized by the highest potionstacker.N permission held, checked from 64 down to 1.
 * Leftovers that no longer fit are dropped at the player's location, and optional chat messages
 * come from the plugin config.
 */
package me.vmv;

import com.cryptomorin.xseries.XMaterial;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StackerUtils {
    public static void stackPotions(Player p, boolean message) {
        // The showMessages config switch overrides the caller's flag, so false here silences both
        // messages.
        if (!PotionStacker.getInstance().getConfig().getBoolean("showMessages")) {
            message = false;
        }

        HashMap<ItemStack, Integer> potionAmounts = new HashMap<>();
        for (ItemStack cItem : p.getInventory().getContents()) {

            if (cItem == null || !(cItem.getType().equals(XMaterial.POTION.parseMaterial()) || cItem.getType().equals(XMaterial.LINGERING_POTION.parseMaterial()) || cItem.getType().equals(XMaterial.SPLASH_POTION.parseMaterial()))) {
                continue;
            }

            // Keying on a one-item clone lets stacks of the same potion that differ only in count
            // merge into one entry, for example 3 and 2 becoming 5.
            ItemStack cloned = cItem.clone();
            cloned.setAmount(1);

            if (potionAmounts.containsKey(cloned)) {
                potionAmounts.put(cloned, potionAmounts.get(cloned) + cItem.getAmount());
            } else {
                potionAmounts.put(cloned, cItem.getAmount());
            }
        }

        try {
            p.getInventory().remove(XMaterial.POTION.parseMaterial());
            p.getInventory().remove(XMaterial.SPLASH_POTION.parseMaterial());
            p.getInventory().remove(XMaterial.LINGERING_POTION.parseMaterial());

            // The off hand is checked separately, and any exception during removal is ignored so
            // stacking still proceeds.
            Material offhand = p.getInventory().getItemInOffHand().getData().getItemType();
            if(offhand == XMaterial.POTION.parseMaterial() || offhand == XMaterial.LINGERING_POTION.parseMaterial() || offhand == XMaterial.SPLASH_POTION.parseMaterial()) {
                p.getInventory().setItemInOffHand(null);
            }
        } catch (Exception e1) {
            // Do Nothing
        }

        if (potionAmounts.isEmpty()) {
            if (message) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', PotionStacker.getInstance().getConfig().getString("messages.noPotions")));
            }
            return;
        }

        int amount = 0;
        ItemStack add = null;
        int stackAmount = 0;
        int remainingStackSize = 0;
        // The first permission found counting down from 64 sets the stack size x, so the largest
        // granted size wins.
        for (int x = 64; x > 0; x--) {
            if (p.hasPermission("potionstacker." + x)) {
                for (ItemStack cItem : potionAmounts.keySet()) {
                    amount = potionAmounts.get(cItem);
                    // With 10 potions and x = 4, this gives 2 full stacks of 4 and a remainder of
                    // 2 added as one final stack.
                    stackAmount = (int) Math.floor(amount / x);
                    remainingStackSize = amount % x;

                    for (int i = 0; i < stackAmount; i++) {
                        add = cItem;
                        add.setAmount(x);
                        // addItem returns what did not fit, and each leftover is dropped at the
                        // player's location.
                        p.getInventory().addItem(add).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
                    }

                    add = cItem;
                    add.setAmount(remainingStackSize);
                    p.getInventory().addItem(add).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
                }

                if (message) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', PotionStacker.getInstance().getConfig().getString("messages.potionStacked")));
                }

                return;
            }
        }
    }
}
