/*
 * Runs at the head of RespawnAnchorBlock.use to change how two kinds of held item act on the
 * anchor. A stack in the fantasia_core:respawn_anchor_fuels tag, used while the f_55833_ value is
 * below 4, goes through m_269573_. One item is taken unless the player's m_150110_().f_35937_ flag
 * is set, and vanilla use is cancelled. Holding Items.f_42054_ below 4 yields PASS and also skips
 * vanilla. At 4 or above, neither case sets a result, so the original method runs.
 */
package melrotia.fantasia_core.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RespawnAnchorBlock.class)
public class RespawnAnchorBlockMixin {

    /**
     * Tag membership comes from data packs, so fuel items can change without code edits.
     */
    private static final TagKey<Item> fantasia$RESPAWN_ANCHOR_FUELS =
            TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("fantasia_core", "respawn_anchor_fuels"));

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void onUse(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack itemStack = player.m_21120_(hand);

        // The tag check comes first, so a stack that is both tagged and Items.f_42054_ takes this
        // branch.
        if (itemStack.m_204117_(fantasia$RESPAWN_ANCHOR_FUELS)) {
            if (state.m_61143_(RespawnAnchorBlock.f_55833_) < 4) {
                // m_269573_ receives the state from before charging.
                RespawnAnchorBlock.m_269573_(player, level, pos, state);
                if (!player.m_150110_().f_35937_) {
                    itemStack.m_41774_(1);
                }
                // Setting a value on this cancellable injection returns at once, so the vanilla
                // body does not run; the result depends on f_46443_.
                cir.setReturnValue(InteractionResult.m_19078_(level.f_46443_));
            }
            // Returns whether or not it charged, so a tagged stack never reaches the f_42054_
            // check.
            return;
        }

        if (itemStack.m_150930_(Items.f_42054_)) {
            // Below 4, PASS ends use without vanilla handling; at 4 nothing is set and vanilla
            // proceeds.
            if (state.m_61143_(RespawnAnchorBlock.f_55833_) < 4) {
                cir.setReturnValue(InteractionResult.PASS);
            }
        }
    }
}
