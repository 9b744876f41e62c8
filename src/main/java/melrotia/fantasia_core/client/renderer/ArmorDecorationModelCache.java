/*
 * Caches decoration model parts by layer location, so each layer is fetched through the Minecraft
 * client once, until clearCache empties the map.
 */
package melrotia.fantasia_core.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public class ArmorDecorationModelCache {
    private static final Map<ModelLayerLocation, ModelPart> CACHE = new HashMap<>();

    public static ModelPart getModel(ModelLayerLocation layer) {
        if (layer == null) return null;
        // If the fetch throws, null is returned and HashMap stores no entry, so that layer is
        // tried again on the next call.
        return CACHE.computeIfAbsent(layer, l -> {
            try {
                return Minecraft.m_91087_().m_167973_().m_171103_(l);
            } catch (Exception e) {
                return null;
            }
        });
    }

    public static void clearCache() {
        CACHE.clear();
    }
}
