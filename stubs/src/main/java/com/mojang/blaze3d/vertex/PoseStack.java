// Stand-in for Minecraft: a stack of poses (scale x y z, then translation x y z).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[] {1, 1, 1, 0, 0, 0});
    }

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_85849_() {
        poses.pop();
    }

    public void m_85841_(float x, float y, float z) {
        float[] p = poses.peek();
        p[0] *= x;
        p[1] *= y;
        p[2] *= z;
    }

    public void m_252880_(float x, float y, float z) {
        float[] p = poses.peek();
        p[3] += p[0] * x;
        p[4] += p[1] * y;
        p[5] += p[2] * z;
    }
}
