// Stand-in for Minecraft: a level as blocks see it while their shape updates.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelAccessor extends BlockGetter {
    void m_46796_(int event, BlockPos pos, int data);
}
