// Stand-in for playerAnimator: an animation a player plays.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
}
