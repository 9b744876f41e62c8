// Stand-in for Iron's Spells 'n Spellbooks: the fire breath spell, a continuous cast.
package io.redspace.ironsspellbooks.spells.fire;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

public class FireBreathSpell extends AbstractSpell {
    public FireBreathSpell() {
        super(SoundRegistry.FIRE_CAST.get());
        this.castTime = 100;
    }

    @Override
    public CastType getCastType() {
        return CastType.CONTINUOUS;
    }
}
