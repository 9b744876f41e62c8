/*
 * Implements a three-block-tall idol whose parts are told apart by Y_POS: 0 for the base, 1 for
 * the middle, 2 for the top. Placement yields a base state only if the two cells above also pass
 * the m_60629_ check, and m_6402_ then writes the middle and top with the same facing. When a
 * neighbour changes, each part checks the parts above and below it and replaces itself when the
 * chain is broken. m_5707_ clears the directly adjacent parts, so removal spreads through the
 * whole stack. m_6227_ opens an external screen through a nested holder class.
 */
package melrotia.fantasia_core.block;

import melrotia.fantasia_core.FantasiaCore;
import melrotia.fantasia_core.block.entity.ModBlockEntities;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KnowledgeIdolBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * Shape switches map any value other than 1 or 2 to the base case, and m_7417_ relies on 0, 1,
     * 2 meaning base, middle, top.
     */
    public static final IntegerProperty Y_POS = IntegerProperty.m_61631_("y_offset", 0, 2);

    private static final VoxelShape PART_BASE = Block.m_49796_(1, 0, 1, 15, 16, 15);
    private static final VoxelShape PART_MID  = Block.m_49796_(1, 0, 1, 15, 16, 15);
    /**
     * The top slice stops at 9, so the whole idol is 16 + 16 + 9 = 41 tall, which is the height
     * used in BOX_FROM_BASE.
     */
    private static final VoxelShape PART_TOP  = Block.m_49796_(1, 0, 1, 15, 9, 15);

    // Outline shapes span the whole three-block idol, seen from each part
    private static final VoxelShape BOX_FROM_BASE = Block.m_49796_(1, 0, 1, 15, 41, 15);
    /**
     * This is the same 41-high span moved down 16 so that it starts at the base below: -16 + 41 =
     * 25.
     */
    private static final VoxelShape BOX_FROM_MID  = Block.m_49796_(1, -16, 1, 15, 25, 15);
    /**
     * This span is moved down 32 so that it starts two blocks below and ends at 9, the height of
     * the top slice.
     */
    private static final VoxelShape BOX_FROM_TOP  = Block.m_49796_(1, -32, 1, 15, 9, 15);

    public KnowledgeIdolBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The defaults are NORTH and base, and placement overrides both values.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(Y_POS, 0));
    }

    // --- Shape overrides ---

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos,
                                        @NotNull CollisionContext context) {
        // Each part returns the box for the whole idol, shifted to its own position, so the same
        // combined shape covers all three blocks whichever one is queried.
        return switch (state.m_61143_(Y_POS)) {
            case 1 -> BOX_FROM_MID;
            case 2 -> BOX_FROM_TOP;
            default -> BOX_FROM_BASE;
        };
    }

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull VoxelShape m_5939_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos,
                                                 @NotNull CollisionContext context) {
        // Unlike m_5940_, this returns only this block's own slice.
        return switch (state.m_61143_(Y_POS)) {
            case 1 -> PART_MID;
            case 2 -> PART_TOP;
            default -> PART_BASE;
        };
    }

    // --- Placement ---

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();

        // The height test leaves room for two more parts. With m_151558_ at 320, y must be below
        // 318, so a base at 317 passes and its top lands at 319.
        if (pos.m_123342_() < level.m_151558_() - 2 &&
                level.m_8055_(pos.m_7494_()).m_60629_(context) &&
                level.m_8055_(pos.m_6630_(2)).m_60629_(context)) {

            // Only the base state is returned here. The upper parts are added afterwards in
            // m_6402_.
            return this.m_49966_()
                    .m_61124_(f_54117_, context.m_8125_().m_122424_())
                    .m_61124_(Y_POS, 0);
        }
        // Returning null means nothing is placed when there is no room.
        return null;
    }

    @Override
    public void m_6402_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity placer, @NotNull ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // The upper parts are written only when f_46443_ is false, so they are set once rather
        // than on both sides.
        if (!level.f_46443_) {
            Direction originalFacing = state.m_61143_(f_54117_);
            // The middle is written before the top, so when the top appears the cell below it
            // already holds Y_POS 1 and the top's DOWN check passes.
            level.m_7731_(pos.m_7494_(), this.m_49966_().m_61124_(f_54117_, originalFacing).m_61124_(Y_POS, 1), 3);
            level.m_7731_(pos.m_6630_(2), this.m_49966_().m_61124_(f_54117_, originalFacing).m_61124_(Y_POS, 2), 3);
        }
    }

    // --- Mechanics ---

    // Turns this part into air when the neighbour above or below is not the matching part.
    @Override
    public @NotNull BlockState m_7417_(BlockState myState, @NotNull Direction facing, @NotNull BlockState facingState, @NotNull LevelAccessor level, @NotNull BlockPos myPos, @NotNull BlockPos facingPos) {
        int thisY = myState.m_61143_(Y_POS);
        // A DOWN update tests only parts 1 and 2, and an UP update only parts 0 and 1. The base
        // has no idol part below it and the top has none above.
        boolean breakChain = false;

        // Check downward integrity
        if (facing == Direction.DOWN) {
            // If I am middle (1), bottom must be base (0)
            if (thisY == 1 && (!facingState.m_60713_(this) || facingState.m_61143_(Y_POS) != 0)) {
                breakChain = true;
            }
            // If I am top (2), bottom must be middle (1)
            if (thisY == 2 && (!facingState.m_60713_(this) || facingState.m_61143_(Y_POS) != 1)) {
                breakChain = true;
            }
        }

        // Check upward integrity
        if (facing == Direction.UP) {
            // If I am base (0), top must be middle (1)
            if (thisY == 0 && (!facingState.m_60713_(this) || facingState.m_61143_(Y_POS) != 1)) {
                breakChain = true;
            }
            // If I am middle (1), top must be top (2)
            if (thisY == 1 && (!facingState.m_60713_(this) || facingState.m_61143_(Y_POS) != 2)) {
                breakChain = true;
            }
        }

        if (breakChain) {
            // Plays level event 2001 with the state id of Blocks.f_50069_ before this part is
            // replaced.
            level.m_46796_(2001, myPos, Block.m_49956_(Blocks.f_50069_.m_49966_()));
            // The returned state replaces this part, which in turn triggers checks in its own
            // neighbours. For example, losing the base makes the middle fail its DOWN check, and
            // then the top fails its own.
            return Blocks.f_50016_.m_49966_();
        }

        // A neighbour that still matches, or a horizontal update, falls through to the inherited
        // behaviour.
        return super.m_7417_(myState, facing, facingState, level, myPos, facingPos);
    }

    @Override
    public void m_5707_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
        if (!level.f_46443_) {
            // Each part clears only the idol parts directly next to it. A top removes the middle,
            // and the missing middle then makes the base fail its UP check in m_7417_.
            int thisY = state.m_61143_(Y_POS);

            if (thisY == 2) {
                BlockPos midPos = pos.m_7495_();
                // The m_60713_(this) guard leaves an unrelated block in that cell untouched.
                if (level.m_8055_(midPos).m_60713_(this)) {
                    level.m_7731_(midPos, Blocks.f_50016_.m_49966_(), 35);
                }
            } else if (thisY == 1) {
                BlockPos basePos = pos.m_7495_();
                if (level.m_8055_(basePos).m_60713_(this)) {
                    level.m_7731_(basePos, Blocks.f_50016_.m_49966_(), 35);
                }
                BlockPos topPos = pos.m_7494_();
                if (level.m_8055_(topPos).m_60713_(this)) {
                    level.m_7731_(topPos, Blocks.f_50016_.m_49966_(), 35);
                }
            } else if (thisY == 0) {
                BlockPos midPos = pos.m_7494_();
                if (level.m_8055_(midPos).m_60713_(this)) {
                    level.m_7731_(midPos, Blocks.f_50016_.m_49966_(), 35);
                }
            }
        }
        // The super call runs on both sides, after the neighbours have been cleared.
        super.m_5707_(level, pos, state, player);
    }

    // --- Interaction ---

    @SuppressWarnings("deprecation")
    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // The block entity's renderer draws the idol instead of a baked block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Every part gets its own block entity from the KNOWLEDGE_IDOL type, not only the base.
        return ModBlockEntities.KNOWLEDGE_IDOL.get().m_155264_(pos, state);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // Only when f_46443_ is true does the code reach client classes, and it does so through
        // ClientAccess.
        if (level.f_46443_) {
            ClientAccess.openPlayerEXScreen();
        }
        // The same flag is passed on, so the result differs by side.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Both properties must be declared here, or the with-calls in the constructor and in
        // placement would fail for an unknown property.
        builder.m_61104_(f_54117_, Y_POS);
    }

    /**
     * Client-only references live in this nested class, so they are resolved only when
     * openPlayerEXScreen first runs.
     */
    private static class ClientAccess {
        @SuppressWarnings("deprecation")
        private static void openPlayerEXScreen() {
            try {
                // The screen class is looked up by name at run time, so the block loads without
                // that library. If the class is absent, the exception reaches the outer catch and
                // is only logged.
                Class<?> screenClass = Class.forName("com.bibireden.playerex.ui.PlayerEXScreen");
                // This needs a no-argument constructor, and any failure here is logged rather than
                // rethrown.
                Object screenInstance = screenClass.getDeclaredConstructor().newInstance();

                try {
                    // setScreen is tried first, with m_91152_ as the fallback when no public
                    // method of that name exists, so the call works with whichever name the
                    // Minecraft class exposes.
                    Method setScreenMethod = Minecraft.m_91087_().getClass().getMethod("setScreen", Screen.class);
                    setScreenMethod.invoke(Minecraft.m_91087_(), screenInstance);
                } catch (NoSuchMethodException e) {
                    Method setScreenMoj = Minecraft.m_91087_().getClass().getMethod("m_91152_", Screen.class);
                    setScreenMoj.invoke(Minecraft.m_91087_(), screenInstance);
                }
            } catch (Exception e) {
                // Any reflection or screen failure ends here, so using the block never crashes on
                // this path.
                FantasiaCore.LOGGER.error("[KnowledgeIdol] Error opening PlayerEX screen:", e);
            }
        }
    }
}
