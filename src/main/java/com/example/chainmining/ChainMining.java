/*
 * Breaks a whole cluster of identical blocks after a player breaks one of them, provided the key,
 * sneak, name and tool checks pass. The constructor attaches setup to the mod bus, where the key
 * binding is created and registered. It also registers the instance on the Forge bus so that
 * onBlockBreak receives break events. onBlockBreak hands a passing break to mineConnectedBlocks,
 * which runs a breadth-first walk over the shared pending queue. mineBlock handles each queued
 * position, breaking it and queuing its neighbours, while a visited set built for each walk stops
 * repeats.
 */
package com.example.chainmining;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("chainmining")
public class ChainMining {
    public static final String MODID = "chainmining";
    private static boolean veinMiningEnabled = false;
    /**
     * Null until setup runs, which is why onBlockBreak checks it before use.
     */
    private static KeyMapping veinMineKey;
    /**
     * Shared first-in-first-out queue of positions to examine; it is empty between walks because
     * mineConnectedBlocks loops until it drains.
     */
    private final ArrayDeque<BlockPos> pending = new ArrayDeque<>();

    public ChainMining() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLClientSetupEvent event) {
        // Register custom key binding (key code 86 is V)
        veinMineKey = new KeyMapping("key.chainmining.veinmine", 86, "key.categories.chainmining");
        ClientRegistry.registerKeyBinding(veinMineKey);
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = (Level) event.getWorld();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        Block block = state.m_60734_();

        // Vein mine only while the key is held, the player is not sneaking and the block is an ore
        if (veinMineKey != null && veinMineKey.m_90857_() && !player.m_6047_() && isOre(block)) {
            if (canMineBlock(player, state)) {
                player.m_5661_(new TextComponent("Vein mining activated!"), true);
                // Passes the broken block's type so the walk follows only blocks identical to it.
                mineConnectedBlocks(level, pos, block, player);
            } else {
                player.m_5661_(new TextComponent("Need appropriate tool for vein mining!"), true);
            }
        }
    }

    private boolean canMineBlock(Player player, BlockState state) {
        // Check if player has the correct tool for the job
        return player.m_21205_().m_41735_(state);
    }

    private boolean isOre(Block block) {
        // Check if the block is an ore or custom ore
        String blockName = ForgeRegistries.BLOCKS.getKey(block).toString();
        // Matches substrings of the registry id in namespace:path form, so minecraft:iron_ore and
        // minecraft:cobblestone pass while minecraft:stone does not.
        return blockName.contains("ore") || blockName.contains("cobblestone") || blockName.contains("raw_ore") || isCustomOre(blockName);
    }

    private boolean isCustomOre(String blockName) {
        // Ores added by other mods
        return blockName.contains("copper") || blockName.contains("tin") || blockName.contains("aluminum") || blockName.contains("silver") || blockName.contains("uranium");
    }

    private void mineConnectedBlocks(Level level, BlockPos startPos, Block targetBlock, Player player) {
        Set<BlockPos> visited = new HashSet<>();
        // Seeding with the start position makes it the first one mineBlock sees, at which point
        // visited has size 1.
        pending.add(startPos);
        while (!pending.isEmpty()) mineBlock(level, pending.poll(), targetBlock, visited, player);
    }

    private void mineBlock(Level level, BlockPos pos, Block targetBlock, Set<BlockPos> visited, Player player) {
        // Different neighbours can queue the same position several times before it is processed;
        // this check drops the repeats.
        if (visited.contains(pos)) return;
        visited.add(pos);

        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        // Check if the block matches the target block
        if (block != targetBlock) return;

        // Check the tool durability, keeping one for the game's break
        if (player.m_21205_().m_41773_() >= player.m_21205_().m_41776_() - 2) {
            // With the second value at 250, the walk stops here once the first reaches 248. Only
            // this position returns, so each further matching queued position repeats the message.
            player.m_5661_(new TextComponent("Tool about to break! Stopping vein mine."), true);
            return;
        }

        // Break the block and apply durability; the game breaks the first
        if (visited.size() > 1) {
            // visited has at least 2 entries on every call after the first, so the start position
            // is left to the event's own break while, for example, the next matching neighbour is
            // broken here and charged one point.
            level.m_46953_(pos, true, player);
            player.m_21205_().m_41622_(1, player, user -> user.m_21190_(InteractionHand.MAIN_HAND));
        }

        // Queue the neighboring blocks
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        // The offsets from -1 to 1 on three axes cover 27 cells; skipping the centre leaves 26
        // neighbours, diagonals included.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    mutablePos.m_122178_(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
                    // Non-matching blocks are also marked visited, so once checked they are never
                    // queued again by other neighbours.
                    if (!visited.contains(mutablePos)) {
                        pending.add(mutablePos.m_7949_());
                    }
                }
            }
        }
    }
}
