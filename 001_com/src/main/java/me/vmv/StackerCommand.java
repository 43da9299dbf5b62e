/*
 * Default handler of the configurable stacker command: stacks the player's potions only if they
 * hold any potionstacker.N permission for N in 1 to 64.
 */
package me.vmv;

import com.fennerex.potionstacker.acf.BaseCommand;
import com.fennerex.potionstacker.acf.annotation.CommandAlias;
import com.fennerex.potionstacker.acf.annotation.Default;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

@CommandAlias("%potionstacker")
public class StackerCommand extends BaseCommand {
    @Default
    public void onDefault(Player p) {

        boolean permission = false;

        // Counts down from 64, stopping at the first permission held.
        for (int i = 64; i > 0; i--) {
            if (p.hasPermission("potionstacker." + i)) {
                permission = true;
                break;
            }
        }

        if (!permission) {
            // &-coded colours in the configured message are translated.
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', PotionStacker.getInstance().getConfig().getString("messages.noPermission")));
            return;
        }

        StackerUtils.stackPotions(p, true);
    }
}
