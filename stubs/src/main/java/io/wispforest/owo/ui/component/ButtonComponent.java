// Stand-in for owo-lib: a button showing a message.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Sizing;

public class ButtonComponent extends Component {
    protected final net.minecraft.network.chat.Component message;
    /**
     * This stub takes no press action, so the button does nothing when pressed; owo-lib's button
     * takes one.
     */
    public ButtonComponent(net.minecraft.network.chat.Component message) {
        super(Sizing.content(), Sizing.content());
        this.message = message;
    }
}
