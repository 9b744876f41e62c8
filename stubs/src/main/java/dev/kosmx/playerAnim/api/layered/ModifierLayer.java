// Stand-in for playerAnimator: an animation layer with its current animation and a pending fade into the next.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;

public class ModifierLayer implements IAnimation {
    public IAnimation animation;
    public AbstractFadeModifier fade;
    private IAnimation next;

    public void setAnimation(IAnimation animation) {
        this.animation = animation;
    }

    public void replaceAnimationWithFade(AbstractFadeModifier fade, IAnimation next) {
        this.fade = fade;
        this.next = next;
    }
}
