// Stand-in for Minecraft: maths helpers.
package net.minecraft.util;

public final class Mth {
    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
}
