/*
 * Treats any damageable item with at most one durability point left as broken and stops players
 * from using it. A handler runs at the end of every server tick and moves each player between
 * survival and adventure mode based on their selected hotbar item. Four more callbacks cover block
 * breaking, entity attacks, block hits and item use. When the held item is broken, they cancel the
 * action and show the shared red overlay message. Most of them also play the shared anvil sound
 * when the item has exactly two points left.
 */
package com.github.evmetro.unbreakabletools;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fabric calls onInitialize once when the mod loads, and all of the behaviour comes from the
 * handlers registered there.
 */
public class Unbreakabletools implements ModInitializer {
    public static final Logger console = LogManager.getLogger("UnbreakableTools");
    public static final SoundEvent breakSound = SoundEvents.ANVIL_DESTROY;
    /**
     * The section-sign prefix is the Minecraft formatting code for red, and sendOverlayMessage
     * shows the text above the hotbar.
     */
    public static final Component brokenText = Component.nullToEmpty("§cThis item is broken! Repair it in an anvil!");

    @Override
    public void onInitialize() {
        // Switch players to adventure mode while their selected item is broken, and back to survival otherwise
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                ItemStack stack = player.getInventory().getSelectedItem();

                // An item is broken once its damage reaches max minus one; with a max damage of
                // 250, a damage of 249 qualifies. Only survival and adventure are swapped, so
                // creative and spectator players are never changed.
                if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 1) {
                    if (player.gameMode() == GameType.SURVIVAL) {
                        player.setGameMode(GameType.ADVENTURE);
                    }
                } else {
                    if (player.gameMode() == GameType.ADVENTURE) {
                        player.setGameMode(GameType.SURVIVAL);
                    }
                }
            }
        });

        // Prevent breaking blocks when holding a broken item
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            ItemStack stack = player.getMainHandItem();

            // On the client this returns true so the server makes the decision; returning false
            // further down cancels the break.
            if (world.isClientSide()) {
                return true;
            }

            if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 1) {
                player.sendOverlayMessage(brokenText);
                return false;
            }

            // This runs only when the earlier check failed, so it fires at exactly max minus two
            // (for example 248 of 250). That warns the player that one more point of wear will
            // leave the item broken.
            if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 2) {
                player.makeSound(breakSound);
            }

            return true;
        });

        // Prevent attacking entities when holding a broken item
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            ItemStack stack = player.getItemInHand(hand);

            if (world.isClientSide()) {
                return InteractionResult.PASS;
            }

            // FAIL cancels the attack and stops later callbacks, while PASS lets normal handling
            // continue.
            if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 1) {
                player.sendOverlayMessage(brokenText);
                return InteractionResult.FAIL;
            }

            if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 2) {
                player.makeSound(breakSound);
            }

            return InteractionResult.PASS;
        });

        // Prevent hitting blocks when holding a broken item
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            ItemStack stack = player.getItemInHand(hand);

            // Unlike the other callbacks, this one has no client-side check and plays no warning
            // sound.
            if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 1) {
                player.sendOverlayMessage(brokenText);
                return InteractionResult.FAIL;
            }

            return InteractionResult.PASS;
        });

        // Prevent using items when they are broken
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.isClientSide()) {
                return InteractionResult.PASS;
            }

            ItemStack stack = player.getItemInHand(hand);

            // Returning FAIL blocks right-click use of the broken item in either hand.
            if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 1) {
                player.sendOverlayMessage(brokenText);
                return InteractionResult.FAIL;
            }

            if (stack.isDamageableItem() && stack.getDamageValue() >= stack.getMaxDamage() - 2) {
                player.makeSound(breakSound);
            }

            return InteractionResult.PASS;
        });
    }
}
