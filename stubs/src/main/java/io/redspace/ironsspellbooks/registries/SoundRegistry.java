// Stand-in for Iron's Spells 'n Spellbooks: its sounds, each held for lookup with get().
package io.redspace.ironsspellbooks.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundRegistry {
    public static final Supplier<SoundEvent> CLOUD_OF_REGEN_LOOP = sound("cloud_of_regen_loop");
    public static final Supplier<SoundEvent> HOLY_CAST = sound("holy_cast");
    public static final Supplier<SoundEvent> FIRE_CAST = sound("fire_cast");

    private static Supplier<SoundEvent> sound(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation("irons_spellbooks", name));
        return () -> sound;
    }
}
