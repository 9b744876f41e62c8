// Stand-in for Minecraft: the game options holding the key mappings.
package net.minecraft.client;

public class Options {
    public KeyMapping[] f_92059_ = new KeyMapping[0];
}
