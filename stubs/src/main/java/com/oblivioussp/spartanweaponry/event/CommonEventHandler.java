// Stand-in for Spartan Weaponry: lets the melee traits of the attacker's and the victim's weapons change the damage.
package com.oblivioussp.spartanweaponry.event;

import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import com.oblivioussp.spartanweaponry.item.SwordBaseItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class CommonEventHandler {
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        LivingEntity victim = event.getEntity();
        if (!(source.m_7639_() instanceof LivingEntity attacker)) return;
        float damage = event.getAmount();
        if (attacker.m_21205_().m_41720_() instanceof SwordBaseItem weapon)
            for (WeaponTrait trait : weapon.material.traits())
                if (trait instanceof IMeleeTraitCallback callback)
                    damage = callback.modifyDamageDealt(weapon.material, damage, source, attacker, victim);
        if (victim.m_21205_().m_41720_() instanceof SwordBaseItem weapon)
            for (WeaponTrait trait : weapon.material.traits())
                if (trait instanceof IMeleeTraitCallback callback)
                    damage = callback.modifyDamageTaken(weapon.material, damage, source, attacker, victim);
        event.setAmount(damage);
    }
}
