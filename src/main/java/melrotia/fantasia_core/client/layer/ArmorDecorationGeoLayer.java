/*
 * Draws armor decorations on a GeckoLib entity model, one bone at a time. For each bone it maps
 * the bone name to an equipment slot and looks up the stack the entity holds in that slot. When
 * the stack qualifies, it passes the stack, bone, pose and light to ArmorDecorationRenderer.
 */
package melrotia.fantasia_core.client.layer;

import melrotia.fantasia_core.client.renderer.ArmorDecorationRenderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ArmorDecorationGeoLayer<T extends LivingEntity & GeoAnimatable> extends GeoRenderLayer<T> {

    public ArmorDecorationGeoLayer(GeoRenderer<T> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType,
                              MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick,
                              int packedLight, int packedOverlay) {

        // Determine Slot based on bone
        EquipmentSlot slot = getSlotForBone(bone.getName());
        // Any bone name not listed in getSlotForBone draws nothing from this layer.
        if (slot == null) return;

        ItemStack stack = animatable.m_6844_(slot);

        // Only render when the slot holds a non-empty stack with NBT data
        if (!stack.m_41619_() && stack.m_41782_()) {
            ArmorDecorationRenderer.renderDecorations(
                    animatable, stack, slot, bone, poseStack, bufferSource, packedLight
            );
        }
    }

    /**
     * Both arms share the chest slot with the torso, so a chest piece's decorations are drawn on
     * three bones, and each bone picks its own model part later.
     */
    private EquipmentSlot getSlotForBone(String name) {
        return switch (name) {
            case "head" -> EquipmentSlot.HEAD;
            case "torso" -> EquipmentSlot.CHEST;
            case "right_arm", "left_arm" -> EquipmentSlot.CHEST;
            case "right_leg", "left_leg" -> EquipmentSlot.LEGS;
            default -> null;
        };
    }
}
