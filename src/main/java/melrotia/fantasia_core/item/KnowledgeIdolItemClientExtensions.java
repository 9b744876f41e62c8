package melrotia.fantasia_core.item;

import melrotia.fantasia_core.block.KnowledgeIdolBlock;
import melrotia.fantasia_core.block.entity.KnowledgeIdolBlockEntity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public class KnowledgeIdolItemClientExtensions implements IClientItemExtensions {
    private final MemoizedSupplier<BlockEntityWithoutLevelRenderer> renderer;

    public KnowledgeIdolItemClientExtensions(Supplier<Block> block, Supplier<BlockEntityType<?>> type) {
        // The lambda runs only when renderer.get() is first called, so constructing the extensions
        // object never touches the client.
        this.renderer = new MemoizedSupplier<>(() -> new BlockEntityWithoutLevelRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_()) {
            private KnowledgeIdolBlockEntity dummyBlockEntity;

            @Override
            public void m_108829_(@NotNull ItemStack stack, @NotNull ItemDisplayContext displayContext, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, int packedOverlay) {
                if (this.dummyBlockEntity == null) {
                    BlockState state = block.get().m_49966_().m_61124_(KnowledgeIdolBlock.Y_POS, 0);
                    // The entity is built at the constant position BlockPos.f_121853_ and is never
                    // added to a level.
                    BlockEntity created = type.get().m_155264_(BlockPos.f_121853_, state);
                    if (created instanceof KnowledgeIdolBlockEntity customEntity) {
                        this.dummyBlockEntity = customEntity;
                    }
                }

                if (this.dummyBlockEntity != null) {
                    // The current client level is attached whenever it differs from the one set, so a
                    // level that was left is not kept.
                    if (this.dummyBlockEntity.m_58904_() != Minecraft.m_91087_().f_91073_) {
                        this.dummyBlockEntity.m_142339_(Minecraft.m_91087_().f_91073_);
                    }
                    // The item's pose stack, buffers, light and overlay are passed straight
                    // through, so the transforms already set for the display slot apply to the
                    // block entity model.
                    Minecraft.m_91087_().m_167982_().m_112272_(this.dummyBlockEntity, poseStack, buffer, packedLight, packedOverlay);
                }
            }
        });
    }

    @NotNull
    @Override
    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return renderer.get();
    }
}
