// Stand-in for the Minecraft server's API.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {
    public enum Option { COLLISION_RULE }

    public enum OptionStatus { NEVER }

    private final Scoreboard scoreboard;
    private final Set<String> entries = new HashSet<>();
    private OptionStatus collisionRule;

    Team(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void setOption(Option option, OptionStatus status) {
        collisionRule = status;
    }

    public OptionStatus getOption(Option option) {
        // Null until set, whereas Bukkit's default is ALWAYS.
        return collisionRule;
    }

    public void addEntry(String entry) {
        // Still works after unregister, where Bukkit throws.
        entries.add(entry);
    }

    public boolean removeEntry(String entry) {
        return entries.remove(entry);
    }

    public boolean hasEntry(String entry) {
        return entries.contains(entry);
    }

    public void unregister() {
        scoreboard.teams.values().remove(this);
    }
}
