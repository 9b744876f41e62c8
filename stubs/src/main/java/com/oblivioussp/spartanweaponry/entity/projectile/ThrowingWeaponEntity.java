// Stand-in for Spartan Weaponry: a thrown weapon in flight, carrying the weapon stack.
package com.oblivioussp.spartanweaponry.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrowingWeaponEntity extends AbstractArrow {
    private ItemStack weapon = ItemStack.f_41583_;

    public ThrowingWeaponEntity(EntityType<? extends ThrowingWeaponEntity> type, Level level) {
        super(type, level);
    }

    public ItemStack getWeaponItem() {
        return weapon;
    }

    public void setWeapon(ItemStack stack) {
        this.weapon = stack;
    }

    /**
     * Only the parent's data is saved and loaded here, while Spartan Weaponry also stores the
     * weapon stack with the entity.
     */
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
