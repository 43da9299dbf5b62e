/*
 * Merges a player's potions into larger stacks through a Bukkit command. execute checks that the
 * sender is a player with some potionstacker.N permission and tallies every potion, lingering
 * potion and splash potion by kind. It then takes them all out of the inventory, including the
 * offhand, and gives them back in stacks of the highest N granted, dropping at the player's feet
 * whatever does not fit. The message texts are read from the plugin config when the command object
 * is constructed.
 */
package me.vmv;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StackerCommand extends BukkitCommand {
	/**
	 * These strings are read once at construction, so later config changes do not reach this
	 * instance.
	 */
	String potionStackedMessage = StackerMain.plugin.getConfig().getString("Messages.potionStacked");
	String notPlayerMessage = StackerMain.plugin.getConfig().getString("Messages.notPlayer");
	String noPotionsMessage = StackerMain.plugin.getConfig().getString("Messages.noPotions");
	String noPermissionMessage = StackerMain.plugin.getConfig().getString("Messages.noPermission");
	String configReloadMessage = StackerMain.plugin.getConfig().getString("Messages.configReload");
	ItemStack invItemsArray[];
	public StackerCommand(String name) {
		super(name);
        this.description = "Stack your potions";
        this.usageMessage = "/" + StackerMain.command;
	}
	
	public boolean execute(CommandSender sender, String alias, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', notPlayerMessage));
			return true;
		}
		
		Player p = (Player) sender;
		boolean permission = false;
		// Counting down from 64 to 1, any single permission found is enough to allow the command.
		for (int i = 64; i > 0; --i) {
			if (p.hasPermission("potionstacker." + i)) {
				permission = true;
				break;
			}
		}
		if (!permission) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', noPermissionMessage));
			return true;
		}
		
		HashMap<ItemStack, Integer> potionAmounts = new HashMap<ItemStack, Integer>();
        invItemsArray = p.getInventory().getContents();
        for (ItemStack cItem : invItemsArray) {
            if (cItem != null && 
            		(cItem.getType().equals(Material.POTION) || 
            		cItem.getType().equals(Material.LINGERING_POTION) ||
            		cItem.getType().equals(Material.SPLASH_POTION))) {
            	// Keying by a clone of amount 1 makes stacks of the same potion share a key, so
            	// stacks of 3 and 5 tally to 8.
            	ItemStack cloned = cItem.clone();
            	cloned.setAmount(1);
                if (potionAmounts.containsKey(cloned)) {
                	potionAmounts.put(cloned, potionAmounts.get(cloned)+cItem.getAmount());
                } else {
                	potionAmounts.put(cloned, cItem.getAmount());
                }
            }
        }
        // Removing by material deletes every such stack, but all of them were already counted in
        // potionAmounts.
        p.getInventory().remove(Material.POTION);
        p.getInventory().remove(Material.LINGERING_POTION);
        p.getInventory().remove(Material.SPLASH_POTION);
        // Check if potion in offhand
        Material offhand =  p.getInventory().getItemInOffHand().getData().getItemType();
        if (offhand == Material.POTION || offhand == Material.LINGERING_POTION || offhand == Material.SPLASH_POTION) {
        	p.getInventory().setItemInOffHand(null);
        }
        int amount = 0;
        ItemStack add = null;
        int stackAmount = 0;
        int remainingStackSize = 0;
        // The removal above cannot have lost anything here, because the map is empty only when no
        // potions were present.
        if (potionAmounts.isEmpty()) {
        	p.sendMessage(ChatColor.translateAlternateColorCodes('&', noPotionsMessage));
        	return true;
        }
        // Scanning from 64 down means the first permission matched is the largest granted size.
        for (int x = 64; x > 0; --x) {
        	if (p.hasPermission("potionstacker.64")) {
    			for (ItemStack cItem : potionAmounts.keySet()) {
	            	amount = potionAmounts.get(cItem);
	            	add = cItem;
	            	add.setAmount(amount);
	            	// addItem returns the items that did not fit, and each of those is dropped at
	            	// the player's location.
	            	p.getInventory().addItem(add).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
	            }
	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', potionStackedMessage));
	            return true;
    		}
        	if (p.hasPermission("potionstacker."+x)) {
        		for (ItemStack cItem : potionAmounts.keySet()) {
        			amount = potionAmounts.get(cItem);
        			// For 20 potions and x of 16, this gives one full stack of 16, then a final
        			// stack of 4.
        			stackAmount = (int) Math.floor(amount / x);
        			remainingStackSize = amount % x;
        			for (int i=0; i < stackAmount; i++) {
        				add = cItem;
        				add.setAmount(x);
        				p.getInventory().addItem(add).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
        			}
        			add = cItem;
        			add.setAmount(remainingStackSize);
        			p.getInventory().addItem(add).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
        		}
        		p.sendMessage(ChatColor.translateAlternateColorCodes('&', potionStackedMessage));
        		return true;
        	}
        }
        // Reached only if this second scan finds no potionstacker.N permission.
        return true;
	}
}
