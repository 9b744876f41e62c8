/*
 * Turns an armor decoration's info into its model layer location and its texture. The texture
 * keeps the info location's namespace and places its path under textures/models/armor/, adding
 * _overlay before .png when overlay is true; for example, location a:b gives
 * a:textures/models/armor/b_overlay.png.
 */
package melrotia.fantasia_core.logic.decoration;

import com.magistuarmory.client.render.model.ModModels;
import com.magistuarmory.item.ArmorDecorationItem;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ArmorDecorationResourceLocator {
    public static ModelLayerLocation getLayerLocation(ArmorDecorationItem.DecorationInfo info) {
        return ModModels.createDecorationLocation(info.location());
    }

    public static ResourceLocation getTexture(ArmorDecorationItem.DecorationInfo info, boolean overlay) {
        return ResourceLocation.fromNamespaceAndPath(
                info.location().m_135827_(),
                "textures/models/armor/" + info.location().m_135815_() + (overlay ? "_overlay.png" : ".png")
        );
    }
}
