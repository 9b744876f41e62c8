// Stand-in for Minecraft: puts the game's own content into its registries before mods load.
package net.minecraft.server;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void m_135870_() {
        for (Object content : new Object[]{Blocks.f_50016_, Items.f_41852_, Attributes.f_22276_}) {
            if (content == null) throw new IllegalStateException("Bootstrap failed");
        }
    }
}
