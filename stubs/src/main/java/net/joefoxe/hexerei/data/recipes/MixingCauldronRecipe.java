// Stand-in for Hexerei: a mixing cauldron recipe, its ingredients in any slots, its output and the fluid it uses.
package net.joefoxe.hexerei.data.recipes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class MixingCauldronRecipe implements Recipe<Container> {
    private final List<Item> ingredients;
    public final Item output;
    private final int fluidLevelsConsumed;

    public MixingCauldronRecipe(List<Item> ingredients, Item output, int fluidLevelsConsumed) {
        this.ingredients = ingredients;
        this.output = output;
        this.fluidLevelsConsumed = fluidLevelsConsumed;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        List<Item> left = new ArrayList<>(ingredients);
        for (int slot = 0; slot < 8; slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (!stack.m_41619_() && !left.remove(stack.m_41720_())) return false;
        }
        return left.isEmpty();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public int getFluidLevelsConsumed() {
        return fluidLevelsConsumed;
    }

    public static class Type implements RecipeType<MixingCauldronRecipe> {
        public static final Type INSTANCE = new Type();
    }
}
