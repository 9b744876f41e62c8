/*
 * Draws each decoration stored on an armor stack onto the bone being rendered. Decorations are
 * read from the stack's tags, and each one resolves to a layer location. Its model comes from
 * ArmorDecorationModelCache, and only the child part that matches the bone is drawn. Dyeable
 * decorations take two passes: a tinted base, then an untinted overlay.
 */
package melrotia.fantasia_core.client.renderer;

import melrotia.fantasia_core.logic.decoration.ArmorDecorationResourceLocator;

import com.magistuarmory.item.ArmorDecorationItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;

public class ArmorDecorationRenderer {

    public static void renderDecorations(
            LivingEntity entity,
            ItemStack stack,
            EquipmentSlot slot,
            GeoBone bone,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int light
    ) {
        ListTag tags = ArmorDecorationItem.getDecorationTags(stack);
        List<ArmorDecorationItem.DecorationInfo> decorations = ArmorDecorationItem.createDecorations(tags);

        for (ArmorDecorationItem.DecorationInfo info : decorations) {
            ModelLayerLocation layerLocation = ArmorDecorationResourceLocator.getLayerLocation(info);
            ModelPart fullModel = ArmorDecorationModelCache.getModel(layerLocation);

            // A decoration whose model cannot be loaded is skipped, and the rest still draw.
            if (fullModel == null) continue;

            ModelPart partToRender = getPartForSpecificBone(fullModel, slot, bone.getName());

            int color = info.color();
            // The colour is packed as 0xRRGGBB, and the top byte is ignored: 0xFF8000 gives r 1.0,
            // g 128/255 (about 0.502) and b 0.0.
            float r = ((color >> 16) & 0xFF) / 255.0F;
            float g = ((color >> 8) & 0xFF) / 255.0F;
            float b = (color & 0xFF) / 255.0F;

            // Each decoration's transforms sit between m_85836_ and m_85849_, so the flip, shift
            // and arm scaling do not build up from one decoration to the next.
            poseStack.m_85836_();

            // Flip X and Y, then shift the model down onto the bone
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);

            poseStack.m_252880_(0.0F, -1.501F, 0.0F);

            // Any bone whose name contains "arm", here right_arm and left_arm, is drawn 10 percent
            // larger about the current origin.
            if (bone.getName().contains("arm")) {
                poseStack.m_85841_(1.1F, 1.1F, 1.1F);
            }

            // The tinted pass uses the base texture, and the second pass draws the overlay texture
            // uncoloured on top, so the overlay keeps its own colours.
            if (info.dyeable()) {
                renderPart(partToRender, poseStack, buffer, info, light, r, g, b, false);
                renderPart(partToRender, poseStack, buffer, info, light, 1.0F, 1.0F, 1.0F, true);
            } else {
                renderPart(partToRender, poseStack, buffer, info, light, 1.0F, 1.0F, 1.0F, false);
            }

            poseStack.m_85849_();
        }
    }

    /**
     * Draws one part at full alpha, using the texture chosen by isOverlay and a render type built
     * from that texture.
     */
    private static void renderPart(ModelPart part, PoseStack poseStack, MultiBufferSource buffer,
                                   ArmorDecorationItem.DecorationInfo info, int light,
                                   float r, float g, float b, boolean isOverlay) {

        ResourceLocation texture = ArmorDecorationResourceLocator.getTexture(info, isOverlay);
        VertexConsumer vc = buffer.m_6299_(RenderType.m_110458_(texture));
        part.m_104306_(poseStack, vc, light, OverlayTexture.f_118083_, r, g, b, 1.0F);
    }

    private static ModelPart getPartForSpecificBone(ModelPart root, EquipmentSlot slot, String boneName) {
        try {
            // Child names follow the model's layout, where the torso bone's part is called body.
            // An unknown bone or a failed lookup falls back to the whole root model.
            return switch (boneName) {
                case "head" -> root.m_171324_("head");
                case "torso" -> root.m_171324_("body");
                case "right_arm" -> root.m_171324_("right_arm");
                case "left_arm" -> root.m_171324_("left_arm");
                case "right_leg" -> root.m_171324_("right_leg");
                case "left_leg" -> root.m_171324_("left_leg");
                default -> root;
            };
        } catch (Exception e) {
            return root;
        }
    }
}
