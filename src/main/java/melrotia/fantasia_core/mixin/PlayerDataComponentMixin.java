/*
 * Changes PlayerEx's addRefundablePoints so that, each time the first double local is stored, its
 * value is replaced with 64.0, whatever the original code computed.
 */
package melrotia.fantasia_core.mixin;

import com.bibireden.playerex.components.player.PlayerDataComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = PlayerDataComponent.class, remap = false)
public class PlayerDataComponentMixin {
    @ModifyVariable(method = "addRefundablePoints", at = @At("STORE"), ordinal = 0)
    private double removeRefundLimit(double originalMax) {
        // Force the refund limit value to 64.
        return 64.0D;
    }
}
