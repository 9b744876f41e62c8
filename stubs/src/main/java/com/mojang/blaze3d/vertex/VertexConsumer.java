// Stand-in for Minecraft: takes what a model draws, one named part at a time with its colour.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void draw(String part, float r, float g, float b, float a);
}
