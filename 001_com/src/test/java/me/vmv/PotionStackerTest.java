/*
 * Drives the potion-stacking plugin through the stub CraftServer by console lines. Each test
 * starts a fresh server where Ann holds twenty single POTION:1 stacks, one more in her off hand
 * and three splash potions.
 */
package me.vmv;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.Arrays;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class PotionStackerTest {
    @TempDir
    File dir;
    CraftServer server;
    Player ann;

    @BeforeEach
    void start() throws Exception {
        server = new CraftServer(dir);
        server.load(getClass().getClassLoader());
        ann = server.join("Ann");
        for (int i = 0; i < 20; i++) {
            server.console("give Ann POTION 1 1");
        }
        server.console("offhand Ann POTION 1 1");
        server.console("give Ann SPLASH_POTION 3");
    }

    String inventory() {
        // Dropping each ", null" hides empty slots, but a null in slot 0 would still show.
        return Arrays.toString(ann.getInventory().getContents()).replace(", null", "");
    }

    @Test
    void stacksKindsApart() {
        server.console("perm Ann potionstacker.16");
        server.console("Ann /stack");
        // Twenty-one data-1 potions, off hand included, at a limit of 16 become 16 and 5, while
        // the splash potions stay apart.
        assertEquals("[POTION:1 x16, POTION:1 x5, SPLASH_POTION:0 x3]", inventory());
        PotionStacker.getInstance().getConfig().set("showMessages", false);
        server.console("Ann /stack");
        // There is still only one message, so the second run stays silent once showMessages is
        // false.
        assertEquals("[\u00a7aYour potions have been stacked.]", ann.messages.toString());
    }

    @Test
    void refusals() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        String before = inventory();
        server.console("Ann /stack");
        assertEquals(before, inventory());
        assertEquals("[\u00a7cYou do not have permission to stack potions.]", ann.messages.toString());
        Player eve = server.join("Eve");
        server.console("perm Eve potionstacker.1");
        server.console("Eve /stack");
        assertEquals("[\u00a7cYou have no potions to stack.]", eve.messages.toString());
        server.console("offhand Eve POTION 37");
        server.console("Eve /stack");
        // Thirty-seven potions at a limit of 1 need 37 slots, one more than storage has, so one is
        // dropped.
        assertTrue(out.toString().contains("Dropped POTION:0 x1"));
    }
}
