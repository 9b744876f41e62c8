/*
 * Replaces the static PRIMARY_ATTRIBUTE_IDS field of PlayerEXAttributes with an insertion-ordered
 * set of seven fantasia_core attribute ids, at the start of the client's run method. The write
 * goes through sun.misc.Unsafe at the field's static base and offset, which also works on a final
 * field. Code that reads the field after the swap sees the new set, while any copy taken before it
 * keeps the old one. Errors are logged and not rethrown, so the game continues with the original
 * set.
 */
package melrotia.fantasia_core.mixin.client;

import melrotia.fantasia_core.FantasiaCore;

import com.bibireden.playerex.api.attribute.PlayerEXAttributes;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sun.misc.Unsafe;

@Mixin(targets = "net.minecraft.client.Minecraft", remap = true)
public class PlayerEXInitializationMixin {

    @Inject(method = "run", at = @At("HEAD"))
    private void modifyPrimaryAttributesOnGameStart(CallbackInfo ci) {
        try {
            // Creates the custom list with the 7 primary attributes (lowercase)
            Set<ResourceLocation> fantasiaPrimaryAttributes = new LinkedHashSet<>();
            // LinkedHashSet keeps the order in which ids are added here when the set is iterated.
            fantasiaPrimaryAttributes.add(ResourceLocation.fromNamespaceAndPath("fantasia_core", "strength"));
            fantasiaPrimaryAttributes.add(ResourceLocation.fromNamespaceAndPath("fantasia_core", "dexterity"));
            fantasiaPrimaryAttributes.add(ResourceLocation.fromNamespaceAndPath("fantasia_core", "constitution"));
            fantasiaPrimaryAttributes.add(ResourceLocation.fromNamespaceAndPath("fantasia_core", "intelligence"));
            fantasiaPrimaryAttributes.add(ResourceLocation.fromNamespaceAndPath("fantasia_core", "arcane"));
            fantasiaPrimaryAttributes.add(ResourceLocation.fromNamespaceAndPath("fantasia_core", "faith"));
            fantasiaPrimaryAttributes.add(ResourceLocation.fromNamespaceAndPath("fantasia_core", "wisdom"));

            // Gain access to the 'theUnsafe' field of the Unsafe class
            Field primaryIdsField = PlayerEXAttributes.class.getDeclaredField("PRIMARY_ATTRIBUTE_IDS");
            // theUnsafe is a private static field, so it must be made accessible before get(null)
            // can read it.
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);

            // Locates the static field in memory
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            // The base object and offset together address the static field, and putObject writes
            // through them.
            Object staticFieldBase = unsafe.staticFieldBase(primaryIdsField);
            long staticFieldOffset = unsafe.staticFieldOffset(primaryIdsField);

            // Replaces the static field value with the custom attributes
            unsafe.putObject(staticFieldBase, staticFieldOffset, fantasiaPrimaryAttributes);

        } catch (Exception e) {
            // The stack trace is logged and the field keeps its original value.
            FantasiaCore.LOGGER.error("[FANTASIA] Critical error trying to modify primary attribute IDs in global Client Mixin:", e);
        }
    }
}
