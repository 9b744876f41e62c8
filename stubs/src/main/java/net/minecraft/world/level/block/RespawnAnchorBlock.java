// Stand-in for Minecraft: the respawn anchor, charged with glowstone up to 4.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class RespawnAnchorBlock extends Block {
    public static final IntegerProperty f_55833_ = IntegerProperty.m_61631_("charges", 0, 4);

    public RespawnAnchorBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55833_);
    }

    public static void m_269573_(Entity entity, Level level, BlockPos pos, BlockState state) {
        // No sound or game event here, unlike Minecraft.
        level.m_7731_(pos, state.m_61124_(f_55833_, state.m_61143_(f_55833_) + 1), 3);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_150930_(Items.f_42054_) && state.m_61143_(f_55833_) < 4) {
            m_269573_(player, level, pos, state);
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // A charged anchor only returns CONSUME here; Minecraft sets the respawn point or, outside
        // the Nether, explodes.
        return state.m_61143_(f_55833_) == 0 ? InteractionResult.PASS : InteractionResult.CONSUME;
    }
}
