// Stand-in for Hexerei: the mixing cauldron; once stirred long enough it crafts from slots 0 to 7 into slot 8, drawing the recipe's fluid only if there is enough.
package net.joefoxe.hexerei.tileentity;

import java.util.Arrays;
import java.util.Optional;
import net.joefoxe.hexerei.data.recipes.MixingCauldronRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;

public class MixingCauldronTile extends BlockEntity {
    public static final BlockEntityType<MixingCauldronTile> TYPE = BlockEntityType.Builder.m_155273_(MixingCauldronTile::new).m_58966_(null);
    public int craftDelay;
    private boolean crafted;
    private final ItemStack[] items = new ItemStack[10];
    private final FluidStack fluid = new FluidStack(0);

    public MixingCauldronTile(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public ItemStack getItemStackInSlot(int slot) {
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public FluidStack getFluidStack() {
        return fluid;
    }

    public void craft() {
        Level level = m_58904_();
        if (craftDelay < 100 || crafted || level == null) return;
        SimpleContainer inv = new SimpleContainer(10);
        for (int slot = 0; slot <= 7; slot++) inv.m_6836_(slot, items[slot]);
        Optional<MixingCauldronRecipe> recipe = level.m_7465_().m_44015_(MixingCauldronRecipe.Type.INSTANCE, inv, level);
        if (recipe.isEmpty()) return;
        Arrays.fill(items, 0, 8, ItemStack.f_41583_);
        items[8] = new ItemStack(recipe.get().output);
        int consumed = recipe.get().getFluidLevelsConsumed();
        if (fluid.getAmount() >= consumed) fluid.setAmount(fluid.getAmount() - consumed);
        crafted = true;
        m_6596_();
    }
}
