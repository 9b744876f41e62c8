/*
 * Applies the same chest and legs tag rule to VillagerEntityModelMCA. When the rule applies,
 * breastsWear and the parts from getBreastPart and getBreastParts are hidden. The decision is made
 * in m_6973_ and kept in a per-model flag. copyVisibility reads that flag afterwards and re-hides
 * the parts once its own body has run. The order of calls matters: copyVisibility uses whatever
 * the last m_6973_ call on the same instance decided, and before any such call the flag is false,
 * so nothing is hidden.
 */
package melrotia.fantasia_core.mixin.client;

import forge.net.mca.client.model.CommonVillagerModel;
import forge.net.mca.client.model.VillagerEntityModelMCA;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = VillagerEntityModelMCA.class, remap = false)
public abstract class MCAVillagerArmorBreastFixMixin {

    @Shadow
    @Final
    public ModelPart breastsWear;

    @Unique
    private static final TagKey<Item> fantasia$BREAST_CHEST_WHITELIST =
            TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("fantasia_core", "allow_breasts_chest"));

    @Unique
    private static final TagKey<Item> fantasia$BREAST_LEGS_BLACKLIST =
            TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("fantasia_core", "hide_breasts_legs"));

    @Unique
    private boolean fantasiaCore$shouldHideBreasts = false;

    @Inject(method = "m_6973_(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
    private void checkVillagerArmorTags(LivingEntity villager, float limbAngle, float limbDistance,
                                        float animationProgress, float headYaw,
                                        float headPitch, CallbackInfo ci) {

        // Only instances that also implement CommonVillagerModel are handled; for others the flag
        // is not updated.
        if ((Object) this instanceof CommonVillagerModel<?> mcaModel) {
            ItemStack chest = villager.m_6844_(EquipmentSlot.CHEST);
            ItemStack legs = villager.m_6844_(EquipmentSlot.LEGS);

            boolean isChestAllowed = chest.m_41619_() || chest.m_204117_(fantasia$BREAST_CHEST_WHITELIST);
            boolean isLegsBlocked = !legs.m_41619_() && legs.m_204117_(fantasia$BREAST_LEGS_BLACKLIST);

            // The flag is recomputed on every call, so it clears once the worn items no longer
            // match.
            this.fantasiaCore$shouldHideBreasts = !isChestAllowed || isLegsBlocked;

            if (this.fantasiaCore$shouldHideBreasts) {
                if (this.breastsWear != null) this.breastsWear.f_104207_ = false;

                if (mcaModel.getBreastPart() != null) mcaModel.getBreastPart().f_104207_ = false;

                // Both the single part and the collection are covered, and null entries are
                // skipped.
                if (mcaModel.getBreastParts() != null) {
                    for (ModelPart part : mcaModel.getBreastParts()) {
                        if (part != null) part.f_104207_ = false;
                    }
                }
            }
        }
    }

    @Inject(method = "copyVisibility", at = @At("TAIL"))
    private void fixLayerCopyVisibility(HumanoidModel<?> model, CallbackInfo ci) {
        // TAIL runs after the original copyVisibility body, so whatever it set on these parts is
        // overridden while the flag is on.
        if ((Object) this instanceof CommonVillagerModel<?> currentLayerModel) {
            if (this.fantasiaCore$shouldHideBreasts) {
                if (this.breastsWear != null) this.breastsWear.f_104207_ = false;

                if (currentLayerModel.getBreastPart() != null) currentLayerModel.getBreastPart().f_104207_ = false;

                if (currentLayerModel.getBreastParts() != null) {
                    for (ModelPart part : currentLayerModel.getBreastParts()) {
                        if (part != null) part.f_104207_ = false;
                    }
                }
            }
        }
    }
}
