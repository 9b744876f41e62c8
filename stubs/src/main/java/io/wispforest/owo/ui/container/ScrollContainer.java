// Stand-in for owo-lib: a container scrolling its one child, with a scrollbar width.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;

public class ScrollContainer<C extends Component> extends ParentComponent {
    protected int scrollbarThiccness = 3;
    public ScrollContainer(Sizing horizontalSizing, Sizing verticalSizing, C child) {
        super(horizontalSizing, verticalSizing);
        children.add(child);
    }
    public ScrollContainer<C> scrollbarThiccness(int width) { scrollbarThiccness = width; return this; }
}
