/*
 * When a KeyBindsScreen finishes construction, removes every mapping whose m_90860_ string
 * contains "playerex" from the shared options array f_92059_, then stores the result back. The
 * change is to options state, not to this screen. On later openings no matching mapping remains,
 * so nothing more is removed.
 */
package melrotia.fantasia_core.mixin.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.controls.KeyBindsScreen;

import org.apache.commons.lang3.ArrayUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyBindsScreen.class)
public class KeyBindsScreenMixin {

    @Inject(method = "<init>", at = @At("RETURN"))
    private void fantasia$removePlayerEXBeforeScreenInits(CallbackInfo ci) {
        KeyMapping[] currentMappings = Minecraft.m_91087_().f_91066_.f_92059_;
        if (currentMappings == null) return;

        for (int i = 0; i < currentMappings.length; i++) {
            if (currentMappings[i] != null &&
                    currentMappings[i].m_90860_() != null &&
                    currentMappings[i].m_90860_().contains("playerex")) {
                // ArrayUtils.remove builds a new array one shorter, and i-- rechecks the element
                // that shifted into slot i. With matches at 2 and 3, removing 2 moves the old 3
                // into slot 2, which is checked again.
                currentMappings = ArrayUtils.remove(currentMappings, i);
                i--;
            }
        }

        // The value is written back because remove made a new array; with no match, the same array
        // is stored.
        Minecraft.m_91087_().f_91066_.f_92059_ = currentMappings;
    }
}
