/*
 * Registers the mod's attributes, blocks, items and block entities on the mod event bus when the
 * mod is constructed. It then adds two bus listeners. One attaches each registered attribute to
 * entity type f_20532_. The other, added on the client distribution only, binds the knowledge idol
 * block entity type to its renderer. Both listeners read registry objects through get(), so they
 * depend on the deferred registers having been registered on this bus before it fires those
 * events.
 */
package melrotia.fantasia_core;

import melrotia.fantasia_core.attribute.FantasiaAttributes;
import melrotia.fantasia_core.block.ModBlocks;
import melrotia.fantasia_core.block.entity.ModBlockEntities;
import melrotia.fantasia_core.client.renderer.KnowledgeIdolRenderer;
import melrotia.fantasia_core.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("fantasia_core")
public class FantasiaCore {
    public static final Logger LOGGER = LoggerFactory.getLogger("fantasia_core");

    public FantasiaCore(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        FantasiaAttributes.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        modEventBus.addListener(FantasiaCore::addPlayerAttributes);
        // The renderer event concerns only the client, so a server run never adds this listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(FantasiaCore::registerRenderers);
        }
    }

    private static void addPlayerAttributes(EntityAttributeModificationEvent event) {
        // Walks getEntries() rather than a fixed list, so any attribute added to the register is
        // attached here with no change to this method.
        for (RegistryObject<Attribute> attribute : FantasiaAttributes.ATTRIBUTES.getEntries()) {
            event.add(EntityType.f_20532_, attribute.get());
        }
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.KNOWLEDGE_IDOL.get(), context -> new KnowledgeIdolRenderer());
    }
}
