/*
 * After each DamageSourceInit instance is built, fills the static OFFHAND key with
 * dungeonsmobs:offhand in the registry Registries.f_268580_, but only if it is still null; a value
 * already set is kept.
 */
package melrotia.fantasia_core.mixin;

import net.firefoxsalesman.dungeonsmobs.gear.registry.DamageSourceInit;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DamageSourceInit.class, remap = false)
public class DamageSourceInitMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void initializeOffhandOnCreation(CallbackInfo ci) {
        // Fallback: sets the offhand damage type key if it was not set yet
        if (DamageSourceInit.OFFHAND == null) {
            // Since OFFHAND is static, the first construction sets it and later ones skip this.
            // Code that reads it before any instance exists still sees null, which the artifact
            // synergy guard covers.
            DamageSourceInit.OFFHAND = ResourceKey.m_135785_(
                    Registries.f_268580_,
                    new ResourceLocation("dungeonsmobs", "offhand")
            );
        }
    }
}
