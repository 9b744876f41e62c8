/*
 * Stops the dungeons library from attaching its built-in enchantment capability to stacks whose
 * item is a CustomNPCs ItemScripted. It cancels the attach handler at its head, and every other
 * stack reaches the original code.
 */
package melrotia.fantasia_core.mixin;

import net.firefoxsalesman.dungeonslibs.capabilities.builtinenchantments.AttacherBuiltInEnchantments;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import noppes.npcs.items.ItemScripted;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AttacherBuiltInEnchantments.class, remap = false)
public class AttacherBuiltInEnchantmentsMixin {
    // Skips attaching built-in enchantments to CustomNPCs scripted items
    @Inject(method = "attach", at = @At("HEAD"), cancellable = true)
    private static void avoidCustomNPCsLoop(AttachCapabilitiesEvent<ItemStack> event, CallbackInfo ci) {
        ItemStack stack = event.getObject();
        // Null stacks fall through to the original handler. A stack is skipped only when m_41619_
        // returns false and its item is an ItemScripted.
        if (stack != null && !stack.m_41619_() && stack.m_41720_() instanceof ItemScripted) {
            ci.cancel();
        }
    }
}
