// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum Material {
    /**
     * Bukkit defines many more constants.
     */
    AIR, STONE, POTION, SPLASH_POTION, LINGERING_POTION;

    public static Material getMaterial(String name) {
        for (Material m : values()) {
            if (m.name().equals(name)) {
                return m;
            }
        }
        return null;
    }
}
