/*
 * Supplies the knowledge idol's block entity, which GeckoLib animates and which widens its render
 * box to fit a tall model. Each segment reads Y_POS from its block state to find the base segment
 * below it, and builds the box from there.
 */
package melrotia.fantasia_core.block.entity;

import melrotia.fantasia_core.block.KnowledgeIdolBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class KnowledgeIdolBlockEntity extends BlockEntity implements GeoBlockEntity {
    /**
     * GeckoLib keeps this instance's animation data here, and getAnimatableInstanceCache returns
     * this same object on every call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public KnowledgeIdolBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public AABB getRenderBoundingBox() {
        BlockState state = this.m_58900_();
        // A state that fails the m_61138_ check for Y_POS falls back to the default box instead of
        // reading a value it lacks.
        if (!state.m_61138_(KnowledgeIdolBlock.Y_POS)) return super.getRenderBoundingBox();

        int yOffset = state.m_61143_(KnowledgeIdolBlock.Y_POS);
        BlockPos currentPos = this.m_58899_();

        // The box starts yOffset blocks below this position and rises three blocks, one block wide
        // on the other two axes: with the entity at y 64 and Y_POS 2 it spans y 62 to 65.
        return new AABB(
                currentPos.m_123341_(),
                currentPos.m_123342_() - yOffset,
                currentPos.m_123343_(),
                currentPos.m_123341_() + 1.0,
                currentPos.m_123342_() - yOffset + 3.0, // Top of the tall model
                currentPos.m_123343_() + 1.0
        );
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
