// Stand-in for CustomNPCs: an item driven by scripts.
package noppes.npcs.items;

import net.minecraft.world.item.Item;

public class ItemScripted extends Item {
    public ItemScripted(Item.Properties properties) {
        super(properties);
    }
}
