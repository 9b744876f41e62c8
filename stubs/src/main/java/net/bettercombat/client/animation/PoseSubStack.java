// Stand-in for Better Combat: the layer of a player's combat pose; a new pose fades in.
package net.bettercombat.client.animation;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;

public class PoseSubStack {
    private final ModifierLayer base;

    public PoseSubStack(ModifierLayer base) {
        this.base = base;
    }

    public void setPose(IAnimation pose) {
        base.replaceAnimationWithFade(new AbstractFadeModifier() {
        }, pose);
    }
}
