// Stand-in for Dungeons Mobs: its damage type keys, set when its damage types are registered.
package net.firefoxsalesman.dungeonsmobs.gear.registry;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class DamageSourceInit {
    public static ResourceKey<DamageType> OFFHAND;
}
