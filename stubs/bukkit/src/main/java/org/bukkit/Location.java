// Stand-in for the Minecraft server's API.
package org.bukkit;

/**
 * Holds no coordinates.
 */
public class Location {
}
