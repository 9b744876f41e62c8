// Stand-in for owo-lib: a layout flowing its children vertically or horizontally, with gap and alignment.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.VerticalAlignment;

public class FlowLayout extends ParentComponent {
    protected final boolean vertical;
    protected int gap;
    protected HorizontalAlignment horizontalAlignment;
    protected VerticalAlignment verticalAlignment;
    public FlowLayout(Sizing horizontalSizing, Sizing verticalSizing, boolean vertical) {
        super(horizontalSizing, verticalSizing);
        this.vertical = vertical;
    }
    /**
     * This stub only stores the child, while owo-lib's FlowLayout also lays its children out
     * again.
     */
    public FlowLayout child(Component child) { children.add(child); return this; }
    public FlowLayout removeChild(Component child) { children.remove(child); return this; }
    public FlowLayout gap(int gap) { this.gap = gap; return this; }
    public FlowLayout horizontalAlignment(HorizontalAlignment h) { horizontalAlignment = h; return this; }
    public FlowLayout alignment(HorizontalAlignment h, VerticalAlignment v) { verticalAlignment = v; return horizontalAlignment(h); }
}
