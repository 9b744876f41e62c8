/*
 * Corrects how much fluid a Hexerei mixing cauldron loses when it crafts. At the head of craft, it
 * finds the recipe matching slots 0 to 7 and, when one matches and the cauldron holds fluid,
 * records the recipe's fluid cost and the current amount. At the tail, it sets the fluid to that
 * amount minus the cost, marks the tile changed and, where f_46443_ is false, sends a block
 * update. The three unique fields carry state from head to tail and are cleared after use.
 */
package melrotia.fantasia_core.mixin;

import java.util.Optional;

import net.joefoxe.hexerei.data.recipes.MixingCauldronRecipe;
import net.joefoxe.hexerei.tileentity.MixingCauldronTile;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = MixingCauldronTile.class, remap = false)
public abstract class MixingCauldronTileMixin {

    @Shadow public int craftDelay;
    @Shadow private boolean crafted;

    @Shadow public abstract ItemStack getItemStackInSlot(int slot);
    @Shadow public abstract FluidStack getFluidStack();

    // Fluid state captured before craft() so the consumed amount can be corrected afterwards
    @Unique private int fantasia$fluidToConsume = 0;
    @Unique private int fantasia$fluidBeforeCraft = 0;
    @Unique private boolean fantasia$recipeFound = false;

    @Inject(method = "craft", at = @At("HEAD"))
    private void captureFluidDataBeforeCraft(CallbackInfo ci) {
        // Capture happens only once craftDelay has reached 100 and crafted is false; otherwise the
        // flag keeps its value, which the tail's reset leaves false.
        if (this.craftDelay >= 100 && !this.crafted) {
            MixingCauldronTile tile = (MixingCauldronTile) (Object) this;
            Level world = tile.m_58904_();
            if (world != null) {
                // Ten slots are allocated but only 0 through 7 are copied in, so the lookup
                // matches on those eight stacks while slots 8 and 9 stay empty.
                SimpleContainer inv = new SimpleContainer(10);
                for (int i = 0; i <= 7; i++) {
                    inv.m_6836_(i, this.getItemStackInSlot(i));
                }
                Optional<MixingCauldronRecipe> recipe = world.m_7465_().m_44015_(MixingCauldronRecipe.Type.INSTANCE, inv, world);
                FluidStack currentFluid = this.getFluidStack();

                // A missing recipe or an empty cauldron clears the flag, so the tail hook changes
                // nothing.
                if (recipe.isPresent() && !currentFluid.isEmpty()) {
                    this.fantasia$fluidToConsume = recipe.get().getFluidLevelsConsumed();
                    this.fantasia$fluidBeforeCraft = currentFluid.getAmount();
                    this.fantasia$recipeFound = true;
                } else {
                    this.fantasia$recipeFound = false;
                }
            }
        }
    }

    @Inject(method = "craft", at = @At("TAIL"))
    private void adjustFluidConsumptionAfterCraft(CallbackInfo ci) {
        if (this.fantasia$recipeFound) {
            FluidStack currentFluid = this.getFluidStack();
            MixingCauldronTile tile = (MixingCauldronTile) (Object) this;
            Level world = tile.m_58904_();
            // Clamped at zero: 1000 before with a cost of 250 gives 750, while 300 with a cost of
            // 500 gives 0.
            int targetAmount = Math.max(0, this.fantasia$fluidBeforeCraft - this.fantasia$fluidToConsume);

            // The fluid is adjusted in place only if craft left some; if craft emptied it, it
            // stays empty even when the target is above zero.
            if (currentFluid != null && !currentFluid.isEmpty()) {
                currentFluid.setAmount(targetAmount);
            }

            tile.m_6596_();
            if (world != null && !world.f_46443_) {
                // Flag value 3 combines the neighbour-notify and send-to-clients bits, so the new
                // fluid level reaches clients.
                world.m_7260_(tile.m_58899_(), tile.m_58900_(), tile.m_58900_(), 3);
            }

            // Clearing here keeps a later craft call that skips the capture from reusing stale
            // numbers.
            this.fantasia$recipeFound = false;
            this.fantasia$fluidToConsume = 0;
            this.fantasia$fluidBeforeCraft = 0;
        }
    }
}
