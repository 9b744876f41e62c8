/*
 * Cancels FARenderEventHandler.onRenderPlayerPre at its head for every event, so none of that
 * handler's body runs. The injector is static because the target is static.
 */
package melrotia.fantasia_core.mixin.client;

import net.kenddie.fantasyarmor.client.armor.render.lib.FARenderEventHandler;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = FARenderEventHandler.class, remap = false)
public class FARenderMixin {

    @Inject(method = "onRenderPlayerPre", at = @At("HEAD"), cancellable = true)
    private static void fantasia$preventArmHiding(RenderPlayerEvent.Pre event, CallbackInfo ci) {
        ci.cancel();
    }
}
