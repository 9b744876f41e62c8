/*
 * Lets the knowledge idol block be held and placed as an item. On the client only, it hands the
 * game an extension object that draws the item through the idol's block entity renderer.
 */
package melrotia.fantasia_core.item;

import melrotia.fantasia_core.block.ModBlocks;
import melrotia.fantasia_core.block.entity.ModBlockEntities;

import java.util.function.Consumer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class KnowledgeIdolBlockItem extends BlockItem {
    public KnowledgeIdolBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Method references are passed rather than their values, so the block and block entity
        // type are looked up only when the renderer first draws, not when this runs.
        consumer.accept(new KnowledgeIdolItemClientExtensions(ModBlocks.KNOWLEDGE_IDOL::get, ModBlockEntities.KNOWLEDGE_IDOL::get));
    }
}
