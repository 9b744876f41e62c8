/*
 * Makes Better Combat's pose changes take effect at once, by replacing the faded animation swap
 * inside PoseSubStack.setPose with a direct set.
 */
package melrotia.fantasia_core.mixin.client;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;

import net.bettercombat.client.animation.PoseSubStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * With remap set to false, the target and method names are used as written, without Minecraft name
 * mapping.
 */
@Mixin(value = PoseSubStack.class, remap = false)
public abstract class PoseSubStackMixin {

    /**
     * Every matching call inside setPose lands here; the fade modifier is dropped, so the previous
     * pose ends on the same frame.
     */
    @Redirect(method = "setPose", at = @At(value = "INVOKE", target = "Ldev/kosmx/playerAnim/api/layered/ModifierLayer;replaceAnimationWithFade(Ldev/kosmx/playerAnim/api/layered/modifier/AbstractFadeModifier;Ldev/kosmx/playerAnim/api/layered/IAnimation;)V"))
    private void fantasia$forceInstantAnimation(ModifierLayer instance, AbstractFadeModifier fadeModifier, IAnimation animation) {
        // Ignore the pre-requested "FadeModifier" completely.
        // Force the animation to instantly replace the current one.
        instance.setAnimation(animation);
    }

}
