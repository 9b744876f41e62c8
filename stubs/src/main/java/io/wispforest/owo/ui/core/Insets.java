// Stand-in for owo-lib: margins or padding on the four sides.
package io.wispforest.owo.ui.core;

public record Insets(int top, int bottom, int left, int right) {
    public static Insets top(int v) { return new Insets(v, 0, 0, 0); }
    public static Insets bottom(int v) { return new Insets(0, v, 0, 0); }
    public static Insets right(int v) { return new Insets(0, 0, 0, v); }
    public static Insets vertical(int v) { return new Insets(v, v, 0, 0); }
}
