// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
    public BlockState m_8055_(BlockPos pos) { return getOrDefault(pos, new BlockState(new Block("minecraft:air", 0))); }
    /**
     * Only removes the entry, with no drops, sound or air block left behind, unlike Minecraft.
     */
    public void m_46953_(BlockPos pos, boolean drop, Player player) { remove(pos); }
}
