// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistries BLOCKS = new ForgeRegistries();
    /**
     * Returns a String here, while Forge returns a ResourceLocation.
     */
    public String getKey(Block block) { return block.id(); }
}
