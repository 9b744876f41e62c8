/*
 * Guards the artifact synergy enchantment's damage handler. It runs at the head of
 * onArtifactSynergyAttack and skips the handler's entire body for that event whenever
 * DamageSourceInit.OFFHAND is still null.
 */
package melrotia.fantasia_core.mixin;

import net.firefoxsalesman.dungeonsmobs.gear.enchantments.melee.ArtifactSynergyEnchantment;
import net.firefoxsalesman.dungeonsmobs.gear.registry.DamageSourceInit;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ArtifactSynergyEnchantment.class, remap = false)
public class ArtifactSynergyEnchantmentMixin {
    @Inject(method = "onArtifactSynergyAttack", at = @At("HEAD"), cancellable = true)
    private static void preventNullCrash(LivingDamageEvent event, CallbackInfo ci) {
        // DamageSourceInit.OFFHAND may still be null here;
        // this prevents a crash for those who experience it.
        if (DamageSourceInit.OFFHAND == null) {
            // Only this handler is skipped; the damage event itself is neither cancelled nor
            // changed.
            ci.cancel();
        }
    }
}
