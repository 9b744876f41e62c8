// Stand-in for Minecraft: a block position.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(m_123341_ + direction.x, m_123342_ + direction.y, m_123343_ + direction.z);
    }

    /**
     * Builds a new position even for 0; Minecraft returns this.
     */
    public BlockPos m_6630_(int distance) {
        return new BlockPos(m_123341_, m_123342_ + distance, m_123343_);
    }

    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    public BlockPos m_7495_() {
        return m_6630_(-1);
    }
}
