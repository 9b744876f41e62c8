// Stand-in for PlayerEX: a titled list with one row per attribute, showing the player's value.
package com.bibireden.playerex.ui.components;

import com.bibireden.data_attributes.api.attribute.EntityAttributeSupplier;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.core.Sizing;
import java.util.List;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;

public class AttributeListComponent extends FlowLayout {
    public AttributeListComponent(String translationKey, Player player, List<EntityAttributeSupplier> suppliers) {
        super(Sizing.content(), Sizing.content(), true);
        FlowLayout rows = new FlowLayout(Sizing.content(), Sizing.content(), true);
        for (EntityAttributeSupplier supplier : suppliers) {
            Attribute attribute = supplier.get();
            AttributeInstance instance = attribute == null ? null : player.m_21051_(attribute);
            String name = attribute == null ? supplier.id().toString() : I18n.m_118938_(attribute.m_22087_());
            rows.child(new LabelComponent(Component.m_237113_(instance == null ? name : name + ": " + instance.m_22135_())));
        }
        child(new LabelComponent(Component.m_237113_(I18n.m_118938_(translationKey)))).child(rows);
    }
}
