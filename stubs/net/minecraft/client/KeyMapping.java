// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

/**
 * The name and category are ignored here, while Minecraft's KeyMapping keeps both.
 */
public class KeyMapping {
    public final int key;
    public boolean down;
    public KeyMapping(String name, int key, String category) { this.key = key; }
    public boolean m_90857_() { return down; }
}
