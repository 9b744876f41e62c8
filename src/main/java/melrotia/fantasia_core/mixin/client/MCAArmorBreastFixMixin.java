/*
 * After PlayerEntityExtendedModel's m_6973_, hides breasts and breastsWear in two cases. The first
 * is a chest item outside the fantasia_core:allow_breasts_chest tag; the second is a legs item
 * inside fantasia_core:hide_breasts_legs. It only ever sets f_104207_ to false, so when neither
 * case holds the original method's values stay.
 */
package melrotia.fantasia_core.mixin.client;

import forge.net.mca.client.model.PlayerEntityExtendedModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PlayerEntityExtendedModel.class, remap = false)
public abstract class MCAArmorBreastFixMixin {

    @Shadow public ModelPart breasts;
    @Shadow public ModelPart breastsWear;

    @Unique
    private static final TagKey<Item> fantasia$BREAST_CHEST_WHITELIST =
            TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("fantasia_core", "allow_breasts_chest"));

    @Unique
    private static final TagKey<Item> fantasia$BREAST_LEGS_BLACKLIST =
            TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("fantasia_core", "hide_breasts_legs"));

    @Inject(method = "m_6973_", at = @At("TAIL"))
    private void checkPlayerArmorTags(LivingEntity villager, float limbAngle, float limbDistance,
                                      float animationProgress, float headYaw,
                                      float headPitch, CallbackInfo ci) {
        ItemStack chest = villager.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = villager.m_6844_(EquipmentSlot.LEGS);

        // A chest that passes m_41619_ counts as allowed.
        boolean isChestAllowed = chest.m_41619_() || chest.m_204117_(fantasia$BREAST_CHEST_WHITELIST);
        // A legs stack that passes m_41619_ never blocks.
        boolean isLegsBlocked = !legs.m_41619_() && legs.m_204117_(fantasia$BREAST_LEGS_BLACKLIST);

        // Example: a tagged chest with tagged legs still hides the parts.
        if (!isChestAllowed || isLegsBlocked) {
            if (this.breasts != null) this.breasts.f_104207_ = false;
            if (this.breastsWear != null) this.breastsWear.f_104207_ = false;
        }
    }
}
