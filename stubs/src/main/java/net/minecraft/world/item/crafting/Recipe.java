// Stand-in for Minecraft: a recipe of some type, matching the contents of a container.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);

    RecipeType<?> m_6671_();
}
