// Stand-in for Dungeons Libs: attaches the built-in enchantments capability (enchantment id to level) to item stacks.
package net.firefoxsalesman.dungeonslibs.capabilities.builtinenchantments;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class AttacherBuiltInEnchantments {
    public static void attach(AttachCapabilitiesEvent<ItemStack> event) {
        event.addCapability(new ResourceLocation("dungeonslibs", "built_in_enchantments"), new HashMap<ResourceLocation, Integer>());
    }
}
