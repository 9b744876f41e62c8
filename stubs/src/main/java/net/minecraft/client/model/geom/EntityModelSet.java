// Stand-in for Minecraft: the known model layers (their part names), baked into model parts on demand.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

public class EntityModelSet {
    private final Map<ModelLayerLocation, String[]> layers = new HashMap<>();

    public void register(ModelLayerLocation layer, String... parts) {
        layers.put(layer, parts);
    }

    public ModelPart m_171103_(ModelLayerLocation layer) {
        String[] parts = layers.get(layer);
        if (parts == null) throw new IllegalArgumentException("No model for layer " + layer);
        return new ModelPart("root", parts);
    }
}
