/*
 * After HumanoidModel.setupAnim, sets f_104207_ on the arm parts f_102811_ and f_102812_ and on
 * PlayerModel's f_103375_ and f_103374_. It does this only for PlayerModel instances whose entity
 * has an FAArmorItem in the chest slot. For any entity other than the local player, all four are
 * set false. For the local player, they are set true only in first person with no screen open, and
 * false otherwise. Because it runs at TAIL, these values override whatever setupAnim assigned.
 */
package melrotia.fantasia_core.mixin.client;

import net.kenddie.fantasyarmor.item.armor.FAArmorItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public abstract class FAPlayerModelMixin<T extends LivingEntity> {

    @Shadow @Final public ModelPart f_102811_;
    @Shadow @Final public ModelPart f_102812_;

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
    private void fantasia$reverseArmHiding(T entity, float limbAngle, float limbDistance,
                                           float animationProgress, float headYaw,
                                           float headPitch, CallbackInfo ci) {

        // The mixin applies to every HumanoidModel; only PlayerModel instances are changed.
        if ((Object) this instanceof PlayerModel<?> playerModel) {

            ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
            // With an empty or non-FAArmorItem chest, the method returns and the values from
            // setupAnim stay.
            if (chest.m_41619_() || !(chest.m_41720_() instanceof FAArmorItem)) return;

            // If f_91074_ is null, entity != localPlayer holds and the hide branch runs.
            LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;

            // This is a reference comparison, so every other entity's model hides all four parts.
            if (entity != localPlayer) {
                f_102811_.f_104207_ = false;
                f_102812_.f_104207_ = false;
                if (playerModel.f_103375_ != null) playerModel.f_103375_.f_104207_ = false;
                if (playerModel.f_103374_ != null) playerModel.f_103374_.f_104207_ = false;
                return;
            }

            // Both flags must permit it; first person with f_91080_ non-null still hides the
            // parts.
            boolean isFirstPerson = Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();
            boolean isScreenOpen = Minecraft.m_91087_().f_91080_ != null;

            if (isFirstPerson && !isScreenOpen) {
                f_102811_.f_104207_ = true;
                f_102812_.f_104207_ = true;
                if (playerModel.f_103375_ != null) playerModel.f_103375_.f_104207_ = true;
                if (playerModel.f_103374_ != null) playerModel.f_103374_.f_104207_ = true;
            } else {
                f_102811_.f_104207_ = false;
                f_102812_.f_104207_ = false;
                if (playerModel.f_103375_ != null) playerModel.f_103375_.f_104207_ = false;
                if (playerModel.f_103374_ != null) playerModel.f_103374_.f_104207_ = false;
            }
        }
    }
}
