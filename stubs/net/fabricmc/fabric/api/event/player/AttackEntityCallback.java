// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;

public interface AttackEntityCallback {
    Event<AttackEntityCallback> EVENT = new Event<>();

    /**
     * Fabric's version takes any Player, not ServerPlayer.
     */
    InteractionResult interact(ServerPlayer player, Level world, Object hand, Object entity, Object hitResult);
}
