// Stand-in for Iron's Spells 'n Spellbooks: the casting animations.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;

public class SpellAnimations {
    public static final AnimationHolder ANIMATION_INSTANT_CAST = new AnimationHolder("instant_projectile");
    public static final AnimationHolder ANIMATION_LONG_CAST = new AnimationHolder("long_cast");
    public static final AnimationHolder ANIMATION_CONTINUOUS_CAST = new AnimationHolder("continuous_cast");
    public static final AnimationHolder SELF_CAST_ANIMATION = new AnimationHolder("self_cast");
}
