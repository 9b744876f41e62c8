/*
 * Changes a Spartan Weaponry bolt in three ways. It drops any lightning bolt that m_7761_ would
 * add to the level. It saves and restores the bolt's item stack and damage figures with the
 * entity's data. It sends the owner's UUID with the spawn data so the receiving side can relink
 * the owner. Each writer and its reader must stay in step, since every reader expects exactly the
 * fields its writer appended.
 */
package melrotia.fantasia_core.mixin;

import com.oblivioussp.spartanweaponry.entity.projectile.BoltEntity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BoltEntity.class, remap = false)
public abstract class BoltEntityMixin {
    /**
     * These shadow BoltEntity's own fields; the save hook writes them, and the load hook passes
     * them back through initEntity.
     */
    @Shadow protected float baseDamage;
    @Shadow protected float rangeMultiplier;
    @Shadow protected float armorPiercingFactor;

    @Shadow public abstract void initEntity(float baseDamage, float rangeMultiplier, float armorPiercingFactor, ItemStack stack);
    @Shadow protected abstract ItemStack m_7941_();

    @Redirect(method = "m_7761_(Lnet/minecraft/world/entity/LivingEntity;)V", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;m_7967_(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean fantasia$preventLightningSpawning(Level instance, Entity entity) {
        // Only LightningBolt entities are blocked, and false is handed to the caller as if adding
        // had failed; any other entity is added as before.
        if (entity instanceof LightningBolt) return false;
        return instance.m_7967_(entity);
    }

    @Inject(method = "m_7380_", at = @At("TAIL"))
    private void onAddAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        ItemStack stack = this.m_7941_();
        // Nothing is written for a null stack or one where m_41619_ is true, so the load hook then
        // finds no BoltItemStack key and restores nothing.
        if (stack != null && !stack.m_41619_()) {
            compound.m_128365_("BoltItemStack", stack.m_41739_(new CompoundTag()));
            compound.m_128350_("BaseDamage", this.baseDamage);
            compound.m_128350_("RangeMultiplier", this.rangeMultiplier);
            compound.m_128350_("ArmorPiercingFactor", this.armorPiercingFactor);
        }
    }

    @Inject(method = "m_7378_", at = @At("TAIL"))
    private void onReadAdditionalSaveData(CompoundTag compound, CallbackInfo ci) {
        // 10 is the NBT compound tag id, so the stats are read only when a compound was saved
        // under that key.
        if (compound.m_128425_("BoltItemStack", 10)) {
            ItemStack stack = ItemStack.m_41712_(compound.m_128469_("BoltItemStack"));
            float bDmg = compound.m_128457_("BaseDamage");
            float rMult = compound.m_128457_("RangeMultiplier");
            float aPierce = compound.m_128457_("ArmorPiercingFactor");
            // Because this runs at the tail, these saved values are applied after the original
            // load has finished.
            this.initEntity(bDmg, rMult, aPierce, stack);
        }
    }

    @Inject(method = "writeSpawnData", at = @At("TAIL"))
    private void onWriteSpawnData(FriendlyByteBuf buffer, CallbackInfo ci) {
        AbstractArrow arrow = (AbstractArrow)(Object)this;
        Entity owner = arrow.m_19749_();
        // A flag goes first so the reader knows whether a UUID follows; a bolt with no owner
        // writes only false.
        buffer.writeBoolean(owner != null);
        if (owner != null) {
            buffer.m_130077_(owner.m_20148_());
        }
    }

    @Inject(method = "readSpawnData", at = @At("TAIL"))
    private void onReadSpawnData(FriendlyByteBuf buffer, CallbackInfo ci) {
        AbstractArrow arrow = (AbstractArrow)(Object)this;
        // This must read in the same order that onWriteSpawnData wrote, directly after the
        // original spawn data.
        if (buffer.readBoolean()) {
            UUID ownerUUID = buffer.m_130259_();
            Entity localOwner = arrow.m_9236_().m_46003_(ownerUUID);
            // If no entity with that UUID is present in the local level, the bolt simply stays
            // without an owner.
            if (localOwner != null) {
                arrow.m_5602_(localOwner);
            }
        }
    }
}
