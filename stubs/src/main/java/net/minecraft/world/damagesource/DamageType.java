// Stand-in for Minecraft: a kind of damage, named by its key in the damage type registry.
package net.minecraft.world.damagesource;

public class DamageType {
}
