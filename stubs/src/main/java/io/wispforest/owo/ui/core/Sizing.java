// Stand-in for owo-lib: how a component is sized (fixed pixels, percent fill, or its content).
package io.wispforest.owo.ui.core;

public record Sizing(String method, int value) {
    public static Sizing fixed(int px) { return new Sizing("fixed", px); }
    public static Sizing fill(int percent) { return new Sizing("fill", percent); }
    public static Sizing content() { return new Sizing("content", 0); }
}
