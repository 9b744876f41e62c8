// Stand-in for Minecraft: a screen that is set up with the game and its size, and removed when closed.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
    protected Minecraft minecraft;
    protected int width, height;
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        m_7856_();
    }
    protected void m_7856_() {}
    public void m_7861_() {}
}
