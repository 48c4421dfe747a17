// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * A plain name string here, with no registration, unlike Minecraft, which registers this sound
     * under a namespaced id.
     */
    public static final SoundEvent ANVIL_DESTROY = new SoundEvent("block.anvil.destroy");
}
