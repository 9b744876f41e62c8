// Stand-in for owo-lib: factories for the components.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Sizing;

public final class Components {
    public static BoxComponent box(Sizing h, Sizing v) { return new BoxComponent(h, v); }
}
