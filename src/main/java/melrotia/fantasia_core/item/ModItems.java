/*
 * Creates the mod's deferred item register under the fantasia_core namespace with one entry,
 * knowledge_idol, whose factory wraps the registered idol block in a KnowledgeIdolBlockItem with
 * default properties.
 */
package melrotia.fantasia_core.item;

import melrotia.fantasia_core.block.ModBlocks;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "fantasia_core");

    /**
     * The block is read inside the factory, so the block register must already hold KNOWLEDGE_IDOL
     * when items are built.
     */
    public static final RegistryObject<Item> KNOWLEDGE_IDOL_ITEM = ITEMS.register("knowledge_idol",
            () -> new KnowledgeIdolBlockItem(ModBlocks.KNOWLEDGE_IDOL.get(), new Item.Properties()));
}
