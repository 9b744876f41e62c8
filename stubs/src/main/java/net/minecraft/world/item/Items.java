// Stand-in for Minecraft: the game's items that the mods name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42054_ = register("glowstone");

    private static Item register(String id) {
        return BuiltInRegistries.ITEM.register(new ResourceLocation(id), new Item(new Item.Properties()));
    }
}
