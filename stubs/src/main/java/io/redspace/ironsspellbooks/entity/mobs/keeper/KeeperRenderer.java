// Stand-in for Iron's Spells 'n Spellbooks: the GeckoLib renderer of the Keeper.
package io.redspace.ironsspellbooks.entity.mobs.keeper;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KeeperRenderer extends GeoEntityRenderer<KeeperEntity> {
    public KeeperRenderer(EntityRendererProvider.Context context) {
        super(context, new GeoModel<>() {
            @Override
            public ResourceLocation getModelResource(KeeperEntity animatable) {
                return new ResourceLocation("irons_spellbooks", "geo/keeper.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(KeeperEntity animatable) {
                return new ResourceLocation("irons_spellbooks", "textures/entity/keeper.png");
            }

            @Override
            public ResourceLocation getAnimationResource(KeeperEntity animatable) {
                return new ResourceLocation("irons_spellbooks", "animations/keeper.animation.json");
            }
        });
    }
}
