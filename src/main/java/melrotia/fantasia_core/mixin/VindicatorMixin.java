/*
 * Makes Vindicator.getArmPose return NEUTRAL on every call.
 */
package melrotia.fantasia_core.mixin;

import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Vindicator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Vindicator.class)
public abstract class VindicatorMixin {

    @Inject(method = "getArmPose", at = @At("HEAD"), cancellable = true)
    private void fantasia$forceNeutralPose(CallbackInfoReturnable<AbstractIllager.IllagerArmPose> cir) {
        // Setting the value at HEAD of this cancellable injection skips the original pose logic
        // entirely.
        cir.setReturnValue(AbstractIllager.IllagerArmPose.NEUTRAL);
    }
}
