/*
 * Holds the deferred block register for the fantasia_core namespace and its one entry, the
 * knowledge idol, which is built with a fixed chain of Properties settings.
 */
package melrotia.fantasia_core.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.f_256747_, "fantasia_core");

    /**
     * The lambda defers construction until the register creates its entries, so KnowledgeIdolBlock
     * is not built when this class loads.
     */
    public static final RegistryObject<Block> KNOWLEDGE_IDOL = BLOCKS.register("knowledge_idol", () -> new KnowledgeIdolBlock(
            BlockBehaviour.Properties.m_284310_().m_60978_(3.5F).m_60918_(SoundType.f_56742_).m_60955_().m_60988_()
    ));

}
