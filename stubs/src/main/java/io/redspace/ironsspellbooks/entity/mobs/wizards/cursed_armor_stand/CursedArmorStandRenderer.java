// Stand-in for Iron's Spells 'n Spellbooks: the GeckoLib renderer of the Cursed Armor Stand.
package io.redspace.ironsspellbooks.entity.mobs.wizards.cursed_armor_stand;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CursedArmorStandRenderer extends GeoEntityRenderer<CursedArmorStandEntity> {
    public CursedArmorStandRenderer(EntityRendererProvider.Context context) {
        super(context, new GeoModel<>() {
            @Override
            public ResourceLocation getModelResource(CursedArmorStandEntity animatable) {
                return new ResourceLocation("irons_spellbooks", "geo/cursed_armor_stand.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(CursedArmorStandEntity animatable) {
                return new ResourceLocation("irons_spellbooks", "textures/entity/cursed_armor_stand.png");
            }

            @Override
            public ResourceLocation getAnimationResource(CursedArmorStandEntity animatable) {
                return new ResourceLocation("irons_spellbooks", "animations/cursed_armor_stand.animation.json");
            }
        });
    }
}
