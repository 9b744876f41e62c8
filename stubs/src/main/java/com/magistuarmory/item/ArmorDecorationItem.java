// Stand-in for Epic Knights: reads the decorations an armour piece carries in its NBT.
package com.magistuarmory.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ArmorDecorationItem {
    public static ListTag getDecorationTags(ItemStack stack) {
        return stack.m_41782_() ? stack.m_41783_().m_128437_("Decorations", 10) : new ListTag();
    }

    public static List<DecorationInfo> createDecorations(ListTag tags) {
        List<DecorationInfo> decorations = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            CompoundTag tag = tags.m_128728_(i);
            decorations.add(new DecorationInfo(new ResourceLocation(tag.m_128461_("name")), tag.m_128451_("color"), tag.m_128471_("dyeable")));
        }
        return decorations;
    }

    public record DecorationInfo(ResourceLocation location, int color, boolean dyeable) {
    }
}
