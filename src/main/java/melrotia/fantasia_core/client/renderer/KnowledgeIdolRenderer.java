/*
 * Renders the knowledge idol with GeckoLib from fixed geo, texture and animation files in the
 * fantasia_core namespace. Every idol block entity reaches this renderer, but only the one with
 * Y_POS 0 draws the model, so the model appears once. The block entity's render box reaches three
 * blocks up from that segment to take in the whole model.
 */
package melrotia.fantasia_core.client.renderer;

import melrotia.fantasia_core.block.KnowledgeIdolBlock;
import melrotia.fantasia_core.block.entity.KnowledgeIdolBlockEntity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class KnowledgeIdolRenderer extends GeoBlockRenderer<KnowledgeIdolBlockEntity>{
    public KnowledgeIdolRenderer() {
        // The anonymous model ignores which idol is passed in and returns the same three paths for
        // every instance.
        super(new GeoModel<KnowledgeIdolBlockEntity>() {
            @Override
            public ResourceLocation getModelResource(KnowledgeIdolBlockEntity animatable) {
                return ResourceLocation.fromNamespaceAndPath("fantasia_core", "geo/knowledge_idol.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(KnowledgeIdolBlockEntity animatable) {
                return ResourceLocation.fromNamespaceAndPath("fantasia_core", "textures/block/knowledge_idol.png");
            }

            @Override
            public ResourceLocation getAnimationResource(KnowledgeIdolBlockEntity animatable) {
                return ResourceLocation.fromNamespaceAndPath("fantasia_core", "animations/knowledge_idol.animation.json");
            }
        });
    }

    /**
     * Reads Y_POS from the block state before any drawing. Every segment with a non-zero value
     * returns early, and the base segment passes all arguments to GeckoLib's rendering unchanged.
     */
    @Override
    public void actuallyRender(PoseStack poseStack, KnowledgeIdolBlockEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // If Y_POS > 0, this is a body segment. We return without rendering.
        if (animatable.m_58900_().m_61143_(KnowledgeIdolBlock.Y_POS) != 0) return;

        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
