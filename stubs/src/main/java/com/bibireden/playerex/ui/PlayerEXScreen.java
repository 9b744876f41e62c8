// Stand-in for PlayerEX: the leveling screen with its button list and the attributes menu.
package com.bibireden.playerex.ui;

import com.bibireden.playerex.ui.menus.PlayerEXAttributesMenu;
import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.core.Sizing;
import net.minecraft.network.chat.Component;

public class PlayerEXScreen extends BaseOwoScreen {
    public PlayerEXScreen() {}
    @Override
    protected void build(FlowLayout root) {
        FlowLayout list = Containers.verticalFlow(Sizing.content(), Sizing.fill(100));
        list.id("list");
        list.child(new ButtonComponent(Component.m_237113_("<"))).child(new ButtonComponent(Component.m_237113_(">")));
        PlayerEXAttributesMenu menu = new PlayerEXAttributesMenu();
        root.child(list).child(menu);
        menu.build(root);
    }
}
