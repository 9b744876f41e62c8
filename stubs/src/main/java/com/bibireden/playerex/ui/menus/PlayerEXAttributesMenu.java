// Stand-in for PlayerEX: the attributes menu with combat stats, a health bar and a divider.
package com.bibireden.playerex.ui.menus;

import com.bibireden.playerex.ui.components.ProgressBarComponent;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.core.Easing;
import io.wispforest.owo.ui.core.Sizing;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PlayerEXAttributesMenu extends FlowLayout {
    public PlayerEXAttributesMenu() { super(Sizing.fill(100), Sizing.fill(100), true); }
    public void build(FlowLayout root) {
        FlowLayout combat = Containers.verticalFlow(Sizing.fill(50), Sizing.content());
        combat.child(new LabelComponent(Component.m_237113_(I18n.m_118938_("playerex.ui.main.labels.combat_stats"))).id("combat_stats"));
        FlowLayout health = Containers.verticalFlow(Sizing.fill(50), Sizing.content());
        health.child(new LabelComponent(Component.m_237113_(I18n.m_118938_("playerex.ui.main.labels.health"))));
        health.child(new ProgressBarComponent(Sizing.fill(100), Sizing.fixed(4), Easing.SINE, true).id("progress:health"));
        child(combat).child(health).child(Components.box(Sizing.fill(100), Sizing.fixed(1)));
        onAttributeUpdate();
    }
    public void onAttributeUpdate() {
        Player player = Minecraft.m_91087_().f_91074_;
        ProgressBarComponent bar = childById(ProgressBarComponent.class, "progress:health");
        if (player != null && bar != null) bar.setPercentage(player.m_21223_() / player.m_21233_());
    }
}
