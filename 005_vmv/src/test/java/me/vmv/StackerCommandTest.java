/*
 * Tests the /stack command through the stub server. Before each test Bob gets ten single POTION:2
 * stacks and a lingering potion in his off hand, and a potionstacker.N permission sets how many
 * potions one stack may hold.
 */
package me.vmv;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.Arrays;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class StackerCommandTest {
	CraftServer server;
	Player bob;

	@BeforeEach
	void start(@TempDir File dir) throws Exception {
		server = new CraftServer(dir);
		server.load(getClass().getClassLoader());
		bob = server.join("Bob");
		for (int i = 0; i < 10; i++) {
			server.console("give Bob POTION 1 2");
		}
		server.console("offhand Bob LINGERING_POTION 1");
	}

	String inventory() {
		return Arrays.toString(bob.getInventory().getContents()).replace(", null", "");
	}

	@Test
	void stacks() {
		server.console("perm Bob potionstacker.8");
		server.console("Bob /stack");
		// Ten data-2 potions at a limit of 8 become 8 and 2, and the lingering potion stays alone.
		assertEquals("[LINGERING_POTION:0 x1, POTION:2 x8, POTION:2 x2]", inventory());
		assertEquals("[\u00a7aYour potions have been stacked.]", bob.messages.toString());
		server.console("perm Bob potionstacker.64");
		server.console("Bob /stack");
		// Holding both .8 and .64, Bob gets the larger limit, so all ten merge.
		assertEquals("[LINGERING_POTION:0 x1, POTION:2 x10]", inventory());
	}

	@Test
	void refusals() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		server.console("/stack");
		// The console sender prints its replies to standard output with a [CONSOLE] prefix.
		assertTrue(out.toString().contains("[CONSOLE] \u00a7cOnly players can stack potions."));
		String before = inventory();
		server.console("Bob /stack");
		assertEquals(before, inventory());
		assertEquals("[\u00a7cYou do not have permission to stack potions.]", bob.messages.toString());
		Player eve = server.join("Eve");
		server.console("perm Eve potionstacker.1");
		server.console("Eve /stack");
		assertEquals("[\u00a7cYou have no potions to stack.]", eve.messages.toString());
		server.console("offhand Eve POTION 37");
		server.console("Eve /stack");
		// Thirty-seven potions at a limit of 1 need one slot more than the 36 of storage, so one
		// is dropped.
		assertTrue(out.toString().contains("Dropped POTION:0 x1"));
	}
}
