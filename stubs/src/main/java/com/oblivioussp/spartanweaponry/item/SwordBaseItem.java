// Stand-in for Spartan Weaponry: a melee weapon of some material.
package com.oblivioussp.spartanweaponry.item;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import net.minecraft.world.item.Item;

public class SwordBaseItem extends Item {
    public final WeaponMaterial material;

    public SwordBaseItem(WeaponMaterial material, Item.Properties properties) {
        super(properties);
        this.material = material;
    }
}
