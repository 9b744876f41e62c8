// Stand-in for owo-lib: a component showing a text in a colour.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Color;
import io.wispforest.owo.ui.core.Sizing;
import net.minecraft.network.chat.Component;

public class LabelComponent extends io.wispforest.owo.ui.core.Component {
    protected Component text;
    protected Color color = Color.ofRgb(0xFFFFFF);
    public LabelComponent(Component text) {
        super(Sizing.content(), Sizing.content());
        this.text = text;
    }
    public LabelComponent text(Component text) { this.text = text; return this; }
    public Component text() { return text; }
    public LabelComponent color(Color color) { this.color = color; return this; }
}
