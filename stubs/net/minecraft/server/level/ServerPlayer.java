// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class ServerPlayer {
    private final ItemStack item;
    private GameType gameMode;

    public ServerPlayer(ItemStack item) {
        this.item = item;
    }

    /**
     * Returns the player itself; Minecraft returns an Inventory.
     */
    public ServerPlayer getInventory() {
        return this;
    }

    public ItemStack getSelectedItem() {
        return item;
    }

    public ItemStack getMainHandItem() {
        return item;
    }

    /**
     * Ignores the hand, unlike Minecraft.
     */
    public ItemStack getItemInHand(Object hand) {
        return item;
    }

    public GameType gameMode() {
        return gameMode;
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
    }

    public void sendOverlayMessage(Component message) {
        System.out.println("overlay: " + message.text());
    }

    public void makeSound(SoundEvent sound) {
        System.out.println("sound: " + sound.name());
    }
}
