// Stand-in for Spartan Weaponry: a crossbow bolt; its hit calls down lightning and leaves a bolt to pick up.
package com.oblivioussp.spartanweaponry.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BoltEntity extends AbstractArrow {
    protected float baseDamage = 2.0F;
    protected float rangeMultiplier = 1.0F;
    protected float armorPiercingFactor;
    private ItemStack bolt = ItemStack.f_41583_;

    public BoltEntity(EntityType<? extends BoltEntity> type, Level level) {
        super(type, level);
    }

    public void initEntity(float baseDamage, float rangeMultiplier, float armorPiercingFactor, ItemStack stack) {
        this.baseDamage = baseDamage;
        this.rangeMultiplier = rangeMultiplier;
        this.armorPiercingFactor = armorPiercingFactor;
        this.bolt = stack;
    }

    protected ItemStack m_7941_() {
        return bolt;
    }

    /**
     * Each hit on a living target calls down lightning here, which Spartan Weaponry's bolts do not
     * do.
     */
    @SuppressWarnings("unchecked")
    public void m_7761_(LivingEntity target) {
        Level level = m_9236_();
        level.m_7967_(new LightningBolt(new EntityType<>(), level));
        if (bolt.m_41619_()) return;
        BoltEntity dropped = new BoltEntity((EntityType<? extends BoltEntity>) m_6095_(), level);
        dropped.initEntity(baseDamage, rangeMultiplier, armorPiercingFactor, bolt);
        level.m_7967_(dropped);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    public void writeSpawnData(FriendlyByteBuf buffer) {
    }

    public void readSpawnData(FriendlyByteBuf buffer) {
    }
}
