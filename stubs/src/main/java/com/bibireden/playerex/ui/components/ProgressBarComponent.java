// Stand-in for PlayerEX: a bar filled to a percentage, in a gradient over a background colour.
package com.bibireden.playerex.ui.components;

import io.wispforest.owo.ui.core.Color;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Easing;
import io.wispforest.owo.ui.core.Sizing;

public class ProgressBarComponent extends Component {
    protected final Easing easing;
    protected final boolean smooth;
    protected Color from, to, background;
    protected double percentage;
    public ProgressBarComponent(Sizing h, Sizing v, Easing easing, boolean smooth) {
        super(h, v);
        this.easing = easing;
        this.smooth = smooth;
    }
    public ProgressBarComponent color(Color from, Color to) { this.from = from; this.to = to; return this; }
    public ProgressBarComponent backgroundColor(Color color) { background = color; return this; }
    public void setPercentage(double percentage) { this.percentage = percentage; }
    public double getPercentage() { return percentage; }
}
