// Stand-in for owo-lib: factories for the layouts.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Sizing;

public final class Containers {
    public static FlowLayout verticalFlow(Sizing h, Sizing v) { return new FlowLayout(h, v, true); }
    public static FlowLayout horizontalFlow(Sizing h, Sizing v) { return new FlowLayout(h, v, false); }
    public static <C extends Component> ScrollContainer<C> verticalScroll(Sizing h, Sizing v, C child) { return new ScrollContainer<>(h, v, child); }
}
