/*
 * Checks three client rendering changes. The first is which player-model arm parts stay visible
 * with fantasy armour worn. The second is whether the villager models' breast parts show for given
 * chest and legs items. The third is that a new pose replaces the current animation at once. The
 * tests share the single Minecraft instance. The player and screen are changed for the checks and
 * put back in a finally block, and tag bindings are cleared the same way.
 */
package melrotia.fantasia_core.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.api.layered.*;
import forge.net.mca.client.model.*;
import net.bettercombat.client.animation.PoseSubStack;
import net.kenddie.fantasyarmor.client.armor.render.lib.FARenderEventHandler;
import net.kenddie.fantasyarmor.item.armor.FAArmorItem;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RenderPlayerEvent;
import org.junit.jupiter.api.*;
import standin.Loader;

class ClientModelMixinTest {
    @BeforeAll
    static void load() {
        Loader.load("melrotia.fantasia_core.FantasiaCore");
    }

    static ModelPart root() {
        // The model root holds every part name the player and villager models look up.
        return new ModelPart("root", "body", "right_arm", "left_arm", "left_sleeve", "right_sleeve");
    }

    /**
     * Runs m_6973_ for the player when one is given, then counts how many of the four arm and
     * sleeve parts have f_104207_ set: 4 means all are shown, 0 none.
     */
    static int armsShown(PlayerModel<Player> m, Player p) {
        if (p != null) m.m_6973_(p, 0, 0, 0, 0, 0);
        int n = 0;
        for (ModelPart part : new ModelPart[] {m.f_102811_, m.f_102812_, m.f_103374_, m.f_103375_}) n += part.f_104207_ ? 1 : 0;
        return n;
    }

    @Test
    void job27FantasyArmourArms() {
        Minecraft mc = Minecraft.m_91087_();
        PlayerModel<Player> model = new PlayerModel<>(root());
        // The pre-render event is fired once for a renderer using this model; with no model update
        // afterwards, all four parts stay shown.
        FARenderEventHandler.onRenderPlayerPre(new RenderPlayerEvent.Pre(new PlayerRenderer(model)));
        assertEquals(4, armsShown(model, null));
        LocalPlayer me = new LocalPlayer(new ClientLevel());
        Player other = new Player(me.m_9236_());
        ItemStack armour = new ItemStack(new FAArmorItem(new Item.Properties()));
        me.m_8061_(EquipmentSlot.CHEST, armour);
        other.m_8061_(EquipmentSlot.CHEST, armour);
        LocalPlayer oldPlayer = mc.f_91074_;
        Screen oldScreen = mc.f_91080_;
        // Makes me the local player with no screen open; the previous values are put back in
        // finally.
        mc.f_91074_ = me;
        mc.f_91080_ = null;
        try {
            // Traced outcomes: me in first person with no screen shows 4. Another armour wearer
            // shows 0. Me in third person shows 0. Me in first person with a screen open shows 0.
            // The other player with an empty chest slot shows 4 again.
            assertEquals(4, armsShown(model, me));
            assertEquals(0, armsShown(model, other));
            mc.f_91066_.cameraType = CameraType.THIRD_PERSON_BACK;
            assertEquals(0, armsShown(model, me));
            mc.f_91066_.cameraType = CameraType.FIRST_PERSON;
            mc.f_91080_ = new Screen();
            assertEquals(0, armsShown(model, me));
            other.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            assertEquals(4, armsShown(model, other));
        } finally {
            mc.f_91074_ = oldPlayer;
            mc.f_91080_ = oldScreen;
        }
    }

    @Test
    void job28McaBreastsUnderArmour() {
        // One tag allows the parts under a chest item; the other hides them under a legs item.
        TagKey<Item> allow = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("fantasia_core", "allow_breasts_chest"));
        TagKey<Item> hide = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("fantasia_core", "hide_breasts_legs"));
        ItemStack ok = new ItemStack(new Item(new Item.Properties())), other = new ItemStack(new Item(new Item.Properties()));
        ItemStack skirt = new ItemStack(new Item(new Item.Properties())), none = ItemStack.f_41583_;
        allow.bind(ok.m_41720_());
        hide.bind(skirt.m_41720_());
        Player villager = new Player(new ClientLevel());
        PlayerEntityExtendedModel<Player> player = new PlayerEntityExtendedModel<>(root());
        VillagerEntityModelMCA<Player> mca = new VillagerEntityModelMCA<>(root());
        // Each case is chest, legs and expected visibility. Both slots empty shows the parts. An
        // allowed chest with untagged legs shows them. An untagged chest hides them. An allowed
        // chest with tagged legs hides them.
        Object[][] cases = {{none, none, true}, {ok, other, true}, {other, none, false}, {ok, skirt, false}};
        try {
            for (Object[] c : cases) {
                villager.m_8061_(EquipmentSlot.CHEST, (ItemStack) c[0]);
                villager.m_8061_(EquipmentSlot.LEGS, (ItemStack) c[1]);
                player.m_6973_(villager, 0, 0, 0, 0, 0);
                mca.m_6973_(villager, 0, 0, 0, 0, 0);
                for (ModelPart part : new ModelPart[] {player.breasts, player.breastsWear, mca.breastsWear, mca.getBreastPart()})
                    assertEquals(c[2], part.f_104207_);
            }
            // Copying visibility from a plain humanoid model must leave both breast parts hidden.
            mca.copyVisibility(new HumanoidModel<Player>(root()));
            assertFalse(mca.breastsWear.f_104207_ || mca.getBreastPart().f_104207_);
        } finally {
            // bind() with no items empties both tags, so later tests see no bound items.
            allow.bind();
            hide.bind();
        }
    }

    @Test
    void job29NewPoseReplacesAtOnce() {
        ModifierLayer layer = new ModifierLayer();
        // Two empty animations are set back to back; the layer must hold the second one with no
        // fade pending.
        IAnimation first = new IAnimation() {}, second = new IAnimation() {};
        PoseSubStack poses = new PoseSubStack(layer);
        poses.setPose(first);
        poses.setPose(second);
        assertSame(second, layer.animation);
        assertNull(layer.fade);
    }
}
