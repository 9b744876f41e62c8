/*
 * After each KeeperRenderer constructor finishes, adds an ArmorDecorationGeoLayer bound to that
 * renderer.
 */
package melrotia.fantasia_core.mixin.client;

import melrotia.fantasia_core.client.layer.ArmorDecorationGeoLayer;

import io.redspace.ironsspellbooks.entity.mobs.keeper.KeeperRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bernie.geckolib.renderer.GeoRenderer;

@Mixin(value = KeeperRenderer.class)
public class KeeperRendererMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    private void fantasia$addLayer(EntityRendererProvider.Context ctx, CallbackInfo ci) {
        KeeperRenderer self = (KeeperRenderer) (Object) this;
        // Casting through Object and then to raw GeoRenderer matches the layer's constructor. TAIL
        // puts the layer after any added by the constructor itself.
        self.addRenderLayer(new ArmorDecorationGeoLayer<>((GeoRenderer) self));
    }
}
