/*
 * Mutes chosen Spartan Weaponry melee traits inside the common onLivingHurt handler. Both the
 * damage-dealt and damage-taken calls on each trait callback are redirected here. A WeaponTrait
 * whose type string is in the fixed set returns the incoming damage untouched. Any other callback,
 * including one that is not a WeaponTrait, runs its own method as before.
 */
package melrotia.fantasia_core.mixin;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import com.oblivioussp.spartanweaponry.event.CommonEventHandler;

import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = CommonEventHandler.class, remap = false)
public class MixinCommonEventHandler {

    // Traits whose damage effects are handled by KubeJS instead
    private static final Set<String> KUBEJS_HANDLED_TRAITS = Set.of(
            "extra_damage_backstab",
            "extra_damage_chest",
            "extra_damage_helmet",
            "extra_damage_unarmoured",
            "extra_damage_riding",
            "extra_damage_undead",
            "damage_absorb",
            "nausea",
            "armour_piercing",
            "shield_breach",
            "decapitate",
            "hammer_slam",
            "knockback",
            "block_melee"
    );

    /**
     * The float returned here is the value onLivingHurt continues with, so returning baseDamage
     * makes the trait a no-op for this step.
     */
    @Redirect(method = "onLivingHurt", at = @At(value = "INVOKE", target = "Lcom/oblivioussp/spartanweaponry/api/trait/IMeleeTraitCallback;modifyDamageDealt(Lcom/oblivioussp/spartanweaponry/api/WeaponMaterial;FLnet/minecraft/world/damagesource/DamageSource;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/LivingEntity;)F"))
    private static float redirectModifyDamageDealt(IMeleeTraitCallback instance, WeaponMaterial material, float baseDamage, DamageSource source, LivingEntity attacker, LivingEntity victim) {
        // Traits handled by KubeJS leave the damage unchanged here
        if (instance instanceof WeaponTrait trait && KUBEJS_HANDLED_TRAITS.contains(trait.getType())) {
            // Matching is exact on getType; for example, a decapitate trait given 8.0 returns 8.0,
            // while a type spelled differently from its set entry is not skipped.
            return baseDamage;
        }
        // Other callbacks get the same arguments in the same order, so their result is exactly
        // what the original call would give.
        return instance.modifyDamageDealt(material, baseDamage, source, attacker, victim);
    }

    /**
     * The same set filters damage taken, so a listed trait changes neither direction; changing one
     * filter without the other would split that behaviour.
     */
    @Redirect(method = "onLivingHurt", at = @At(value = "INVOKE", target = "Lcom/oblivioussp/spartanweaponry/api/trait/IMeleeTraitCallback;modifyDamageTaken(Lcom/oblivioussp/spartanweaponry/api/WeaponMaterial;FLnet/minecraft/world/damagesource/DamageSource;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/LivingEntity;)F"))
    private static float redirectModifyDamageTaken(IMeleeTraitCallback instance, WeaponMaterial material, float baseDamage, DamageSource source, LivingEntity attacker, LivingEntity victim) {
        // Traits handled by KubeJS leave the damage unchanged here
        if (instance instanceof WeaponTrait trait && KUBEJS_HANDLED_TRAITS.contains(trait.getType())) {
            return baseDamage;
        }
        // Non-listed callbacks keep their original damage-taken result.
        return instance.modifyDamageTaken(material, baseDamage, source, attacker, victim);
    }
}
