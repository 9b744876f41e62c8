/*
 * Declares seven character attributes in a deferred register under the fantasia_core namespace,
 * plus a method that attaches that register to an event bus. Each entry is a RangedAttribute with
 * default 0, kept between 0 and 100, and its RegistryObject holds a value only after register has
 * run on the mod event bus and registration has fired.
 */
package melrotia.fantasia_core.attribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FantasiaAttributes {

    /**
     * Registry ids join this namespace with each name below, such as fantasia_core:strength, while
     * the translation keys are separate strings that must be kept in step by hand.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "fantasia_core");

    /**
     * RangedAttribute takes the translation key, the default 0, then minimum 0 and maximum 100, so
     * a value such as 150 is clamped to 100.
     */
    public static final RegistryObject<Attribute> STRENGTH =
            ATTRIBUTES.register("strength", () -> new RangedAttribute("attribute.name.fantasia_core.strength", 0, 0, 100));

    public static final RegistryObject<Attribute> DEXTERITY =
            ATTRIBUTES.register("dexterity", () -> new RangedAttribute("attribute.name.fantasia_core.dexterity", 0, 0, 100));

    public static final RegistryObject<Attribute> CONSTITUTION =
            ATTRIBUTES.register("constitution", () -> new RangedAttribute("attribute.name.fantasia_core.constitution", 0, 0, 100));

    public static final RegistryObject<Attribute> INTELLIGENCE =
            ATTRIBUTES.register("intelligence", () -> new RangedAttribute("attribute.name.fantasia_core.intelligence", 0, 0, 100));

    public static final RegistryObject<Attribute> FAITH =
            ATTRIBUTES.register("faith", () -> new RangedAttribute("attribute.name.fantasia_core.faith", 0, 0, 100));

    public static final RegistryObject<Attribute> ARCANE =
            ATTRIBUTES.register("arcane", () -> new RangedAttribute("attribute.name.fantasia_core.arcane", 0, 0, 100));

    public static final RegistryObject<Attribute> WISDOM =
            ATTRIBUTES.register("wisdom", () -> new RangedAttribute("attribute.name.fantasia_core.wisdom", 0, 0, 100));

    /**
     * Call once with the mod event bus before registration runs, or every RegistryObject above
     * stays empty.
     */
    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }
}
