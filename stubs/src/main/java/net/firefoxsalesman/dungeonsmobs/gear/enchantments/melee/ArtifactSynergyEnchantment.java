// Stand-in for Dungeons Mobs: artifact synergy, raising damage dealt by any hit but an offhand one.
package net.firefoxsalesman.dungeonsmobs.gear.enchantments.melee;

import net.firefoxsalesman.dungeonsmobs.gear.registry.DamageSourceInit;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class ArtifactSynergyEnchantment {
    public static void onArtifactSynergyAttack(LivingDamageEvent event) {
        if (event.getSource().m_276093_(DamageSourceInit.OFFHAND)) return;
        event.setAmount(event.getAmount() * 1.5F);
    }
}
