// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public ItemStack mainHand;
    public boolean crouching;
    public String lastMessage;
    public boolean m_6047_() { return crouching; }
    public ItemStack m_21205_() { return mainHand; }
    /**
     * Only stores the text and ignores actionBar, while Minecraft shows the message to the player.
     */
    public void m_5661_(TextComponent message, boolean actionBar) { lastMessage = message.text(); }
    public void m_21190_(InteractionHand hand) {}
}
