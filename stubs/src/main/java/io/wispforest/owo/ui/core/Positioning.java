// Stand-in for owo-lib: a position relative to the parent, in percent.
package io.wispforest.owo.ui.core;

public record Positioning(int x, int y) {
    public static Positioning relative(int x, int y) { return new Positioning(x, y); }
}
