// Plays the game's part: loads the mod as Forge does, holds V and breaks a vein (see README).
import com.example.chainmining.ChainMining;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Example {
    public static void main(String[] args) throws Exception {
        new ChainMining();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        for (var key : ClientRegistry.KEY_MAPPINGS) key.down = key.key == 86;

        BlockState ore = new BlockState(new Block(args[0], 1));
        int length = Integer.parseInt(args[1]);
        Level level = new Level();
        for (int i = 0; i <= length + 1; i++) if (i != length) level.put(new BlockPos(i, i, i), ore);

        Player player = new Player();
        player.mainHand = new ItemStack(Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        player.crouching = args.length > 4;
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), ore, player));
        System.out.println(level.size() + " blocks left, damage " + player.mainHand.damage + ": " + player.lastMessage);
    }
}
