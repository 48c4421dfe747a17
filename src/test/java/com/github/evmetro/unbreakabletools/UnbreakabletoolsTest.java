/*
 * Runs the stub server's main with an item's damage, its max damage and an optional starting game
 * mode, then checks the printed log of game mode, callback results, overlays and sounds.
 */
package com.github.evmetro.unbreakabletools;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class UnbreakabletoolsTest {
    /**
     * Swaps the global System.out for a buffer during one main run and restores it afterwards.
     */
    private static String start(String... args) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        MinecraftServer.main(args);
        System.setOut(console);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void tickSetsGameModeBySelectedItem() {
        // At 10 of 250 damage, starting in SURVIVAL or ADVENTURE must print identical logs, so the
        // tick sets the mode from the item.
        assertEquals(start("10", "250"), start("10", "250", "ADVENTURE"));
        assertEquals("game mode: CREATIVE", start("249", "250", "CREATIVE").split("\n")[0]);
    }

    @Test
    public void brokenItemIsStoppedWithOverlay() {
        String overlay = "overlay: §cThis item is broken! Repair it in an anvil!\n";
        // At 249 of 250 the item counts as broken: the mode becomes ADVENTURE, every server action
        // fails with the overlay, and on the client only the block hit fails.
        assertEquals("game mode: ADVENTURE\nclient attack: PASS\n" + overlay + "client hit: FAIL\nclient use: PASS\n"
                + overlay + "server attack: FAIL\n" + overlay + "server hit: FAIL\n" + overlay + "server use: FAIL\n"
                + overlay + "server break: false\n", start("249", "250"));
    }

    @Test
    public void oneUseBeforeBrokenWarnsWithSound() {
        String sound = "sound: block.anvil.destroy\n";
        // At 248 nothing fails, but the sound prints inside the server attack, use and break
        // callbacks, before each result line.
        assertEquals("game mode: SURVIVAL\nclient attack: PASS\nclient hit: PASS\nclient use: PASS\n" + sound
                + "server attack: PASS\nserver hit: PASS\n" + sound + "server use: PASS\n" + sound
                + "server break: true\n", start("248", "250"));
    }

    @Test
    public void undamageableItemIsNeverBroken() {
        // A max damage of 0 makes isDamageableItem false, so the log must match a barely worn
        // item.
        assertEquals(start("10", "250"), start("0", "0"));
    }
}
