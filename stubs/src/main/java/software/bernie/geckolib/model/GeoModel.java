// Stand-in for GeckoLib: names an animatable's geo, texture and animation, and bakes the geo read from the class path.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Pattern BONE = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"");

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /**
     * Reads the files from the class path at each call and lists as bones every quoted name in the
     * geo, flat, where GeckoLib takes a baked bone tree from its resource-reload cache.
     */
    public BakedGeoModel getBakedModel(T animatable) {
        read(getTextureResource(animatable));
        if (!read(getAnimationResource(animatable)).contains("\"animations\"")) throw new IllegalStateException("Not an animation file");
        String geo = read(getModelResource(animatable));
        if (!geo.contains("\"minecraft:geometry\"")) throw new IllegalStateException("Not a geo model");
        List<GeoBone> bones = new ArrayList<>();
        for (Matcher m = BONE.matcher(geo); m.find(); ) bones.add(new GeoBone(m.group(1)));
        return new BakedGeoModel(bones);
    }

    private static String read(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing resource " + path);
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
