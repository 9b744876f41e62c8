// Stand-in for GeckoLib: draws an animatable's baked model into the buffer of its texture's render type.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, float partialTick, int light, int overlay) {
        BakedGeoModel model = getGeoModel().getBakedModel(animatable);
        RenderType type = RenderType.m_110458_(getGeoModel().getTextureResource(animatable));
        actuallyRender(poseStack, animatable, model, type, bufferSource, bufferSource.m_6299_(type), false, partialTick, light, overlay, 1, 1, 1, 1);
    }

    default void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each bone is one draw by name, with no cubes, pose or animation, where GeckoLib renders
        // every bone's cubes recursively.
        for (GeoBone bone : model.bones()) buffer.draw(bone.getName(), red, green, blue, alpha);
    }
}
