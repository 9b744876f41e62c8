// Stand-in for Epic Knights: the model layers of its armour decorations.
package com.magistuarmory.client.render.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModels {
    public static ModelLayerLocation createDecorationLocation(ResourceLocation location) {
        return new ModelLayerLocation(location, "decoration");
    }
}
