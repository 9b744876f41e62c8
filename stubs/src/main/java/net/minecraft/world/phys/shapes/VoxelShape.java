// Stand-in for Minecraft: a block shape, here one box in block units.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final AABB bounds;

    public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.bounds = new AABB(x1, y1, z1, x2, y2, z2);
    }

    public AABB m_83215_() {
        return bounds;
    }
}
