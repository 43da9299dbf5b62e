// Stand-in for the Minecraft server's API.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
    final Map<String, Team> teams = new HashMap<>();

    public Team registerNewTeam(String name) {
        Team team = new Team(this);
        // Overwrites duplicates, whereas Bukkit throws IllegalArgumentException.
        teams.put(name, team);
        return team;
    }

    public Team getTeam(String name) {
        return teams.get(name);
    }
}
