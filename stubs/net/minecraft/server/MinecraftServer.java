// Stand-in for Minecraft and Fabric Loader: the start.
package net.minecraft.server;

import com.github.evmetro.unbreakabletools.Unbreakabletools;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    static {
        // Runs the mod's setup once per JVM when this class loads; in the real game Fabric Loader
        // does this, not the server.
        new Unbreakabletools().onInitialize();
    }

    private List<ServerPlayer> players;

    public MinecraftServer getPlayerList() {
        return this;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public static void main(String[] args) {
        // Unlike a real server start, main builds one player from the args and fires each callback
        // once per side, printing the results.
        ServerPlayer player = new ServerPlayer(new ItemStack(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
        player.setGameMode(GameType.valueOf(args.length > 2 ? args[2] : "SURVIVAL"));
        MinecraftServer server = new MinecraftServer();
        server.players = List.of(player);
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(server));
        System.out.println("game mode: " + player.gameMode());
        for (Level world : List.of(new Level(true), new Level(false))) {
            String side = world.isClientSide() ? "client " : "server ";
            for (AttackEntityCallback listener : AttackEntityCallback.EVENT.listeners) {
                System.out.println(side + "attack: " + listener.interact(player, world, null, null, null));
            }
            for (AttackBlockCallback listener : AttackBlockCallback.EVENT.listeners) {
                System.out.println(side + "hit: " + listener.interact(player, world, null, null, null));
            }
            for (UseItemCallback listener : UseItemCallback.EVENT.listeners) {
                System.out.println(side + "use: " + listener.interact(player, world, null));
            }
        }
        for (PlayerBlockBreakEvents.Before listener : PlayerBlockBreakEvents.BEFORE.listeners) {
            System.out.println("server break: " + listener.beforeBlockBreak(new Level(false), player, null, null, null));
        }
    }
}
