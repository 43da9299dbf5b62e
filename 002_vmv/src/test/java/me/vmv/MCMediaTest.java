/*
 * Tests the media-info plugin: /media set stores a value per type, /media lists a player's values,
 * and /media reload rereads config.yml. Each test starts a fresh server where Alice has set
 * Twitter to @alice, and data() reads a player's saved file, which is named by UUID.
 */
package me.vmv;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MCMediaTest {
	@TempDir
	File dir;
	CraftServer server;
	Player alice;

	@BeforeEach
	void start() throws Exception {
		server = new CraftServer(dir);
		server.load(getClass().getClassLoader());
		alice = server.join("Alice");
		server.console("Alice /media set Twitter @alice");
	}

	YamlConfiguration data(Player p) {
		return YamlConfiguration.loadConfiguration(new File(dir, "plugins/MCMedia/Data/" + p.getUniqueId() + ".yml"));
	}

	@Test
	void set() {
		server.console("Alice /media set");
		server.console("Alice /media set Twitter");
		assertEquals("@alice", data(alice).getString("Media.Twitter"));
		// Index 0 is the setup confirmation. The bare /media set then gets usage and type lines,
		// /media set Twitter gets its own usage line, and the stored value stays @alice.
		assertEquals("[\u00a76You set your Twitter information to @alice, \u00a76Please use /Media set <Type> <MediaInfo>, \u00a76Types: Twitter, YouTube, Twitch, , "
				+ "\u00a76Please use /Media set Twitter <MediaInfo>]", alice.messages.toString());
	}

	@Test
	void lists() {
		server.console("Alice /media");
		server.console("/media");
		assertEquals("\u00a7bTwitter - @alice", alice.messages.get(2));
		Player bob = server.join("Bob");
		server.console("Bob /media Alice");
		server.console("Bob /media Nobody");
		assertEquals("\u00a7fPlayer: Alice", bob.messages.get(1));
		assertEquals("\u00a7bTwitter - @alice", bob.messages.get(3));
		assertEquals("\u00a76User not found.", bob.messages.get(7));
	}

	@Test
	void reload() throws Exception {
		File file = new File(dir, "plugins/MCMedia/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set("Settings.maxChar", 3);
		config.save(file);
		server.console("Alice /media reload");
		server.console("Alice /media set Twitch abcd");
		// Before media.reload is granted, the reload and the set together add only one message to
		// the setup confirmation.
		assertEquals(2, alice.messages.size());
		server.console("perm Alice media.reload");
		server.console("Alice /media reload");
		server.console("Alice /media set Twitch abcd");
		// After a permitted reload the limit is 3, so the four-character abcd is refused.
		assertEquals("\u00a76MediaInfo can't be longer than 3 characters long", alice.messages.get(3));
		// A fresh join already leaves a data file holding the player's name under Media.player.
		assertEquals("Carol", data(server.join("Carol")).getString("Media.player"));
	}
}
