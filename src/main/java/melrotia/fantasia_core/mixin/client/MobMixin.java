/*
 * Makes Mob.isAggressive return true for a Vindicator whose level passes m_5776_ and whose
 * m_21205_ stack does not pass m_41619_. In every other case no value is set and the original
 * method decides.
 */
package melrotia.fantasia_core.mixin.client;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Vindicator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
public class MobMixin {

    @Inject(method = "isAggressive", at = @At("HEAD"), cancellable = true)
    private void fakeAggressiveForRender(CallbackInfoReturnable<Boolean> cir) {
        Mob mob = (Mob)(Object)this;

        if (mob instanceof Vindicator vindicator) {
            // When either check fails, the injection returns without setting a value, leaving the
            // original result.
            if (vindicator.m_9236_().m_5776_() && !vindicator.m_21205_().m_41619_()) {
                cir.setReturnValue(true);
            }
        }
    }
}
