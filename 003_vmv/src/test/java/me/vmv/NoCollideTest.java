/*
 * Tests the no-collision plugin, which keeps a scoreboard team NoCollide whose collision rule is
 * NEVER. While DefaultOn is true it puts joining players in that team, and /collide toggles a
 * player out and back in.
 */
package me.vmv;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class NoCollideTest {
	CraftServer server;
	JavaPlugin plugin;

	@BeforeEach
	void start(@TempDir File dir) throws Exception {
		server = new CraftServer(dir);
		plugin = server.load(getClass().getClassLoader());
		assertTrue(YamlConfiguration.loadConfiguration(new File(dir, "plugins/NoCollide/config.yml")).getBoolean("DefaultOn"));
	}

	Team team() {
		return server.getScoreboardManager().getMainScoreboard().getTeam("NoCollide");
	}

	@Test
	void joinAndToggle() {
		assertEquals(Team.OptionStatus.NEVER, team().getOption(Team.Option.COLLISION_RULE));
		Player al = server.join("Al");
		server.console("Al /collide");
		// Al entered the team on join, so the first /collide takes him out.
		assertFalse(team().hasEntry("Al"));
		server.console("Al /collide");
		assertEquals("[Turned Collision \u00a7aON, Turned Collision \u00a7cOFF]", al.messages.toString());
		Team before = team();
		server.console("reload");
		// A reload must replace the team with a new one that again holds Al.
		assertNotSame(before, team());
		assertTrue(team().hasEntry("Al"));
		// The in-memory setting, with no reload, already keeps Bo out of the team.
		plugin.getConfig().set("DefaultOn", false);
		server.join("Bo");
		assertFalse(team().hasEntry("Bo"));
	}
}
