// Stand-in for Minecraft: a kind of entity, with the attributes its members carry.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>();
    public static final EntityType<Vindicator> f_20493_ = new EntityType<>();
    public final List<Attribute> attributes = new ArrayList<>();
}
