// Stand-in for Minecraft's ItemStack: a tool.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
    final int tier, maxDamage;
    public int damage;
    public ItemStack(int tier, int maxDamage) { this.tier = tier; this.maxDamage = maxDamage; }
    public boolean m_41735_(BlockState state) { return tier >= state.m_60734_().tier(); }
    public int m_41773_() { return damage; }
    public int m_41776_() { return maxDamage; }
    /**
     * Adds the amount with no enchantment or creative-mode check, unlike Minecraft.
     */
    public <T> void m_41622_(int amount, T user, Consumer<T> onBroken) { if ((damage += amount) >= maxDamage) onBroken.accept(user); }
}
