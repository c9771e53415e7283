// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    /**
     * This event cannot be canceled, unlike Forge's cancelable BreakEvent.
     */
    public record BreakEvent(Level getWorld, BlockPos getPos, BlockState getState, Player getPlayer) {}
}
