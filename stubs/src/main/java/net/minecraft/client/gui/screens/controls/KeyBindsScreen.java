// Stand-in for Minecraft: the controls screen listing the options' key mappings.
package net.minecraft.client.gui.screens.controls;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;

public class KeyBindsScreen extends Screen {
    protected final Screen lastScreen;
    protected final Options options;
    public KeyBindsScreen(Screen lastScreen, Options options) {
        this.lastScreen = lastScreen;
        this.options = options;
    }
}
