// Stand-in for Minecraft: makes entity renderers; Context is what they are built with.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    class Context {
    }
}
