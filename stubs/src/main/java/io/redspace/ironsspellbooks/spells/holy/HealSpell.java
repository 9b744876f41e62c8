// Stand-in for Iron's Spells 'n Spellbooks: the heal spell, an instant self cast.
package io.redspace.ironsspellbooks.spells.holy;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

public class HealSpell extends AbstractSpell {
    public HealSpell() {
        super(SoundRegistry.HOLY_CAST.get());
        this.castTime = 0;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.SELF_CAST_ANIMATION;
    }
}
