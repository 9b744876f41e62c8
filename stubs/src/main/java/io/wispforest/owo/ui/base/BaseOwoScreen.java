// Stand-in for owo-lib: a screen that builds its UI tree into a fresh root layout on set-up.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.core.Sizing;
import net.minecraft.client.gui.screens.Screen;

public abstract class BaseOwoScreen extends Screen {
    public FlowLayout root;
    protected abstract void build(FlowLayout root);
    @Override
    protected void m_7856_() { build(root = Containers.verticalFlow(Sizing.fill(100), Sizing.fill(100))); }
}
