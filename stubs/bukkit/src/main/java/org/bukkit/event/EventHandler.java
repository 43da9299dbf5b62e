// Stand-in for the Minecraft server's API.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Lacks priority and ignoreCancelled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
