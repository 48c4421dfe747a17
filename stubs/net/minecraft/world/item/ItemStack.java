// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(int damage, int maxDamage) {
    public int getDamageValue() {
        return damage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /**
     * Minecraft also excludes unbreakable stacks.
     */
    public boolean isDamageableItem() {
        return maxDamage > 0;
    }
}
