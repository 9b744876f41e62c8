// Stand-in for Fantasy Armor: an armour piece of the mod.
package net.kenddie.fantasyarmor.item.armor;

import net.minecraft.world.item.Item;

public class FAArmorItem extends Item {
    public FAArmorItem(Properties properties) {
        super(properties);
    }
}
