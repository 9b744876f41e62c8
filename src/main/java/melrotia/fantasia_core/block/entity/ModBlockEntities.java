/*
 * Registers the knowledge idol block entity type under the fantasia_core namespace through a
 * deferred register and ties it to the knowledge idol block.
 */
package melrotia.fantasia_core.block.entity;

import melrotia.fantasia_core.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.f_256922_, "fantasia_core");

    public static final RegistryObject<BlockEntityType<KnowledgeIdolBlockEntity>> KNOWLEDGE_IDOL =
            BLOCK_ENTITIES.register("knowledge_idol", () ->
                    BlockEntityType.Builder.m_155273_(
                            (pos, state) -> new KnowledgeIdolBlockEntity(ModBlockEntities.KNOWLEDGE_IDOL.get(), pos, state),
                            ModBlocks.KNOWLEDGE_IDOL.get()
                    ).m_58966_(null));
}
