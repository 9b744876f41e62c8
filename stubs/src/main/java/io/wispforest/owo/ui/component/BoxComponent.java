// Stand-in for owo-lib: a filled box in a colour.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Color;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Sizing;

public class BoxComponent extends Component {
    protected Color color = Color.ofArgb(0);
    public BoxComponent(Sizing h, Sizing v) { super(h, v); }
    public BoxComponent color(Color color) { this.color = color; return this; }
}
