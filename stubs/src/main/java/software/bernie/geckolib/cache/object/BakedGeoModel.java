// Stand-in for GeckoLib: a model baked from its geo file, as its bones.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> bones) {
}
