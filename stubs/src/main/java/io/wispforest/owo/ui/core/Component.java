// Stand-in for owo-lib: a UI component keeping its sizing, margins, positioning and id.
package io.wispforest.owo.ui.core;

public abstract class Component {
    protected Sizing horizontalSizing, verticalSizing;
    protected Insets margins = Insets.vertical(0);
    protected Positioning positioning;
    protected String id;
    protected Component(Sizing horizontalSizing, Sizing verticalSizing) {
        this.horizontalSizing = horizontalSizing;
        this.verticalSizing = verticalSizing;
    }
    public Component horizontalSizing(Sizing sizing) { horizontalSizing = sizing; return this; }
    public Component margins(Insets insets) { margins = insets; return this; }
    public Component positioning(Positioning p) { positioning = p; return this; }
    public Component id(String id) { this.id = id; return this; }
    public String id() { return id; }
}
