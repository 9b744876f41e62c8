// Stand-in for GeckoLib: the animation controllers of an animatable; ControllerRegistrar collects them.
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
    public static class ControllerRegistrar {
    }
}
