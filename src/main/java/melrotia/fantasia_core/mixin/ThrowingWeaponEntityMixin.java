/*
 * Adds persistence and spawn sync to ThrowingWeaponEntity. After the target's m_7380_ and m_7378_
 * run, the weapon stack is written to and read back from a "Weapon" compound through the shadowed
 * getWeaponItem and setWeapon. After writeSpawnData and readSpawnData, an owner flag and, when the
 * flag is true, a UUID are appended to and read from the spawn buffer. Writer and reader must keep
 * the same order, and both hook at TAIL so the added fields follow the target's own.
 */
package melrotia.fantasia_core.mixin;

import com.oblivioussp.spartanweaponry.entity.projectile.ThrowingWeaponEntity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ThrowingWeaponEntity.class, remap = false)
public abstract class ThrowingWeaponEntityMixin {

    @Shadow
    public abstract ItemStack getWeaponItem();

    @Shadow
    public abstract void setWeapon(ItemStack stack);

    @Inject(method = "m_7378_", at = @At("TAIL"))
    private void onReadAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        // The key must pass m_128425_ with type 10; otherwise the weapon from the original load
        // stays.
        if (compound.m_128425_("Weapon", 10)) {
            ItemStack stack = ItemStack.m_41712_(compound.m_128469_("Weapon"));
            // Runs after the original load, so this stack replaces whatever it set.
            this.setWeapon(stack);
        }
    }

    @Inject(method = "m_7380_", at = @At("TAIL"))
    private void onAddAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        ItemStack stack = this.getWeaponItem();
        // A null stack, or one that passes m_41619_, writes no key; the reader then leaves the
        // weapon alone.
        if (stack != null && !stack.m_41619_()) {
            compound.m_128365_("Weapon", stack.m_41739_(new CompoundTag()));
        }
    }

    @Inject(method = "writeSpawnData", at = @At("TAIL"))
    private void onWriteSpawnData(FriendlyByteBuf buffer, CallbackInfo ci) {
        AbstractArrow arrow = (AbstractArrow)(Object)this;
        Entity owner = arrow.m_19749_();
        // The flag tells the reader whether a UUID follows; it must stay in step with
        // onReadSpawnData.
        buffer.writeBoolean(owner != null);
        if (owner != null) {
            buffer.m_130077_(owner.m_20148_());
        }
    }

    @Inject(method = "readSpawnData", at = @At("TAIL"))
    private void onReadSpawnData(FriendlyByteBuf additionalData, CallbackInfo ci) {
        AbstractArrow arrow = (AbstractArrow)(Object)this;
        if (additionalData.readBoolean()) {
            UUID ownerUUID = additionalData.m_130259_();
            // If this lookup yields null, no owner is set, but the UUID was still read, so the
            // buffer stays aligned.
            Entity localOwner = arrow.m_9236_().m_46003_(ownerUUID);
            if (localOwner != null) {
                arrow.m_5602_(localOwner);
            }
        }
    }
}
