/*
 * Turns the Heal spell into a long cast. After construction, it writes 40 into an int field named
 * castTime by reflection. At the head of getCastType and getCastStartAnimation, it returns
 * CastType.LONG and the long-cast animation, so neither original body runs.
 */
package melrotia.fantasia_core.mixin;

import melrotia.fantasia_core.FantasiaCore;

import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.spells.holy.HealSpell;

import java.lang.reflect.Field;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = HealSpell.class, remap = false)
public class HealSpellMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInitTail(CallbackInfo ci) {
        try {
            // getClass gives the runtime class, so the search starts at HealSpell or a subclass of
            // it and climbs until a class declaring castTime is found or no superclass is left.
            Class<?> currentClass = this.getClass();
            Field castTimeField = null;

            // Walk up the class hierarchy to find the "castTime" field
            while (currentClass != null && castTimeField == null) {
                try {
                    castTimeField = currentClass.getDeclaredField("castTime");
                } catch (NoSuchFieldException e) {
                    // getDeclaredField sees only fields declared by that exact class, which is why
                    // a miss moves up one level and tries again.
                    currentClass = currentClass.getSuperclass();
                }
            }

            // If no class in the chain declares castTime, nothing is set and nothing is logged.
            if (castTimeField != null) {
                castTimeField.setAccessible(true);
                // setAccessible lets the write reach a non-public field; setInt throws if the
                // field is not an int, and that is caught below.
                castTimeField.setInt(this, 40);
            }
        } catch (Exception e) {
            // A failure is only logged with its message; construction still completes and the
            // spell keeps whatever cast time it had.
            FantasiaCore.LOGGER.error("[Fantasia Core] Failed to inject castTime via reflection: {}", e.getMessage());
        }
    }

    @Inject(method = "getCastType", at = @At("HEAD"), cancellable = true)
    private void onGetCastTypeHead(CallbackInfoReturnable<CastType> cir) {
        cir.setReturnValue(CastType.LONG);
    }

    @Inject(method = "getCastStartAnimation", at = @At("HEAD"), cancellable = true)
    private void onGetCastStartAnimationHead(CallbackInfoReturnable<AnimationHolder> cir) {
        cir.setReturnValue(SpellAnimations.ANIMATION_LONG_CAST);
    }
}
