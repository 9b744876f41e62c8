// Stand-in for Fantasy Armor: hides the player's arms and sleeves before the player renders.
package net.kenddie.fantasyarmor.client.armor.render.lib;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class FARenderEventHandler {
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        PlayerModel<Player> model = event.getRenderer().getModel();
        model.f_102811_.f_104207_ = false;
        model.f_102812_.f_104207_ = false;
        model.f_103374_.f_104207_ = false;
        model.f_103375_.f_104207_ = false;
    }
}
