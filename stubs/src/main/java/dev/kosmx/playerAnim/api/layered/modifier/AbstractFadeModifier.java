// Stand-in for playerAnimator: a fade from one animation into the next.
package dev.kosmx.playerAnim.api.layered.modifier;

public abstract class AbstractFadeModifier {
}
