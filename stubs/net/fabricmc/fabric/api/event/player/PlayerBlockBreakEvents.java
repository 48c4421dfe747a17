// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PlayerBlockBreakEvents {
    public static final Event<Before> BEFORE = new Event<>();

    public interface Before {
        /**
         * Fabric's version takes any Player, not ServerPlayer.
         */
        boolean beforeBlockBreak(Level world, ServerPlayer player, Object pos, Object state, Object blockEntity);
    }
}
