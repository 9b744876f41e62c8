// Stand-in for Forge's registries: Forge's names for the game's registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Attribute> ATTRIBUTES = BuiltInRegistries.f_256951_;
    public static final Registry<Item> ITEMS = BuiltInRegistries.ITEM;
}
