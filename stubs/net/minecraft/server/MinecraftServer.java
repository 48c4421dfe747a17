// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final List<ServerPlayer> players;

    public MinecraftServer(List<ServerPlayer> players) {
        this.players = players;
    }

    public MinecraftServer getPlayerList() {
        return this;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }
}
