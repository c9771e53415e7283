// Stand-in for Minecraft's TextComponent.
package net.minecraft.network.chat;

/**
 * Holds only text, unlike Minecraft's, which also carries style and siblings.
 */
public record TextComponent(String text) {}
