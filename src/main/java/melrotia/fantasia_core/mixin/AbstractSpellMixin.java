/*
 * Hooks the start of getCastStartSound for every spell. When the instance is a HealSpell, it
 * returns at once with the value set here; all other spells run the original body unchanged.
 */
package melrotia.fantasia_core.mixin;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.spells.holy.HealSpell;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbstractSpell.class, remap = false)
public class AbstractSpellMixin {
    // Heal uses the regen cloud loop as its cast start sound
    @Inject(method = "getCastStartSound", at = @At("HEAD"), cancellable = true)
    private void onGetCastStartSoundHead(CallbackInfoReturnable<Optional<SoundEvent>> cir) {
        // The cast through Object is needed because the mixin class is unrelated to HealSpell at
        // compile time, while at runtime this is the spell itself.
        if ((Object) this instanceof HealSpell) {
            cir.setReturnValue(Optional.of(SoundRegistry.CLOUD_OF_REGEN_LOOP.get()));
        }
    }
}
