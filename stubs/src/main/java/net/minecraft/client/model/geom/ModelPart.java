// Stand-in for Minecraft: a named model part with children; drawing writes its visible parts to the buffer.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public boolean f_104207_ = true;
    public final Map<String, ModelPart> children = new LinkedHashMap<>();
    private final String name;

    public ModelPart(String name, String... children) {
        this.name = name;
        for (String child : children) this.children.put(child, new ModelPart(child));
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return child;
    }

    /**
     * Ignores pose, light and overlay and writes one line per part; Minecraft transforms the pose
     * and emits each cube's vertices.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        consumer.draw(name, r, g, b, a);
        for (ModelPart child : children.values()) child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
    }
}
