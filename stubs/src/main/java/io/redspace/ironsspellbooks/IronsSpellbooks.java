// Stand-in for Iron's Spells 'n Spellbooks: its mod class, registering its max_mana attribute and giving it to players.
package io.redspace.ironsspellbooks;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("irons_spellbooks")
public class IronsSpellbooks {
    /**
     * Only max_mana is registered and added to players here, while Iron's Spells 'n Spellbooks
     * registers many more attributes.
     */
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "irons_spellbooks");
    public static final RegistryObject<Attribute> MAX_MANA = ATTRIBUTES.register("max_mana", () -> new RangedAttribute("attribute.irons_spellbooks.max_mana", 100, 0, 1000000));

    public IronsSpellbooks(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        ATTRIBUTES.register(modBus);
        modBus.addListener((EntityAttributeModificationEvent event) -> event.add(EntityType.f_20532_, MAX_MANA.get()));
    }
}
