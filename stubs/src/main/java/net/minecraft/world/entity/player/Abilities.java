// Stand-in for Minecraft: a player's abilities; f_35937_ is building instantly, as in creative.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
