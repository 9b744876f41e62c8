// Stand-in for Iron's Spells 'n Spellbooks: a spell with its cast time, cast type, start animation and start sound.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import java.util.Optional;
import net.minecraft.sounds.SoundEvent;

public abstract class AbstractSpell {
    protected int castTime;
    private final SoundEvent castStartSound;

    protected AbstractSpell(SoundEvent castStartSound) {
        this.castStartSound = castStartSound;
    }

    public abstract CastType getCastType();

    public AnimationHolder getCastStartAnimation() {
        return switch (getCastType()) {
            case INSTANT -> SpellAnimations.ANIMATION_INSTANT_CAST;
            case LONG -> SpellAnimations.ANIMATION_LONG_CAST;
            case CONTINUOUS -> SpellAnimations.ANIMATION_CONTINUOUS_CAST;
        };
    }

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.ofNullable(castStartSound);
    }

    public int getCastTime() {
        return castTime;
    }
}
