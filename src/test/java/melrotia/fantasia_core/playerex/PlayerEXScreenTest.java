/*
 * Opens PlayerEX's screen and the key binds screen on one shared Minecraft instance and checks the
 * mod's changes. The screen's list has no buttons, attribute columns replace the combat stats once
 * a player exists, and the PlayerEX key mappings are gone. Each test restores what it changes on
 * MC, since all of them share it.
 */
package melrotia.fantasia_core.playerex;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.*;

import com.bibireden.playerex.ui.PlayerEXScreen;
import com.bibireden.playerex.ui.components.AttributeListComponent;
import com.bibireden.playerex.ui.components.ProgressBarComponent;
import com.bibireden.playerex.ui.menus.PlayerEXAttributesMenu;
import io.redspace.ironsspellbooks.player.ClientMagicData;
import io.wispforest.owo.ui.component.BoxComponent;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.container.ScrollContainer;
import io.wispforest.owo.ui.core.Component;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.controls.KeyBindsScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class PlayerEXScreenTest {
    static final ResourceLocation MANA = new ResourceLocation("irons_spellbooks", "max_mana");
    static Minecraft MC;

    @BeforeAll
    static void load() {
        Loader.load("melrotia.fantasia_core.FantasiaCore");
        MC = Minecraft.m_91087_();
    }

    /**
     * Opens a new PlayerEXScreen and returns the root of the screen MC then holds.
     */
    static FlowLayout openRoot() {
        MC.m_91152_(new PlayerEXScreen());
        return ((PlayerEXScreen) MC.f_91080_).root;
    }

    static String text(Component label) { return ((LabelComponent) label).text().getString(); }

    /**
     * Gives "title rowCount" for each attribute list, joined by commas, for example "Basic Stats
     * 6, Spell Schools 8". The lists are the children of the first ScrollContainer's first
     * FlowLayout, each with its title label at 0 and its rows at 1. A column with no
     * ScrollContainer throws NoSuchElementException.
     */
    static String lists(FlowLayout column) {
        ScrollContainer<?> scroll = (ScrollContainer<?>) column.children().stream().filter(c -> c instanceof ScrollContainer).findFirst().get();
        return ((FlowLayout) scroll.children().get(0)).children().stream().map(c -> ((AttributeListComponent) c).children())
                .map(parts -> text(parts.get(0)) + " " + ((FlowLayout) parts.get(1)).children().size()).collect(joining(", "));
    }

    @Test
    void screenListHoldsNoButton() {
        FlowLayout list = openRoot().childById(FlowLayout.class, "list");
        // The screen is closed before asserting, so a failed check leaves no screen open.
        MC.m_91152_(null);
        assertTrue(list.children().stream().noneMatch(c -> c instanceof ButtonComponent));
    }

    @Test
    void menuShowsColumnsFollowingThePlayer() {
        MC.f_91074_ = null;
        // Root child 1 is the menu; with no player it keeps the combat stats label and a box at
        // index 2.
        PlayerEXAttributesMenu original = (PlayerEXAttributesMenu) openRoot().children().get(1);
        assertNotNull(original.childById(Component.class, "combat_stats"));
        assertInstanceOf(BoxComponent.class, original.children().get(2));
        // With a player, the menu must be just a box, then the spells column and the combat
        // column.
        LocalPlayer player = MC.f_91074_ = new LocalPlayer(new ClientLevel());
        PlayerEXAttributesMenu menu = (PlayerEXAttributesMenu) openRoot().children().get(1);
        List<Component> parts = menu.children();
        assertNull(menu.childById(Component.class, "combat_stats"));
        assertNull(menu.childById(Component.class, "progress:health"));
        assertEquals(3, parts.size());
        assertInstanceOf(BoxComponent.class, parts.get(0));
        FlowLayout spells = (FlowLayout) parts.get(1), combat = (FlowLayout) parts.get(2);
        assertEquals("Spells", text(spells.children().get(0)));
        assertEquals("Basic Stats 6, Spell Schools 8", lists(spells));
        assertEquals("General Combat", text(combat.children().get(0)));
        assertEquals("Offensive 7, Defense & Mobility 6", lists(combat));
        // Health 14, max mana 120, mana 30: the bars expect 14/20 = 0.7 and 30/120 = 0.25.
        player.m_21153_(14);
        player.m_21051_(BuiltInRegistries.f_256951_.m_7745_(MANA)).m_22100_(120);
        ClientMagicData.setMana(30);
        // These values were set after the menu was built, so the bars change only through this
        // update.
        menu.onAttributeUpdate();
        // Spells column: the health label and bar sit at 2 and 3, the mana label and bar at 4 and
        // 5.
        List<Component> column = spells.children();
        assertEquals(0.7, ((ProgressBarComponent) column.get(3)).getPercentage(), 1e-9);
        assertEquals("Health - 14.0", text(column.get(2)));
        assertEquals(0.25, ((ProgressBarComponent) column.get(5)).getPercentage(), 1e-9);
        assertEquals("Mana - 30", text(column.get(4)));
        ClientMagicData.setMana(0);
        MC.f_91074_ = null;
        MC.m_91152_(null);
    }

    @Test
    void keyBindsScreenDropsPlayerEXMappings() {
        KeyMapping jump = new KeyMapping("key.jump", 32, "key.categories.movement");
        MC.f_91066_.f_92059_ = new KeyMapping[]{new KeyMapping("key.playerex.levels", 80, "playerex"), new KeyMapping("key.playerex.menu", 77, "playerex"), jump};
        // Opening and closing the screen must leave only jump in the array.
        MC.m_91152_(new KeyBindsScreen(null, MC.f_91066_));
        MC.m_91152_(null);
        assertArrayEquals(new KeyMapping[]{jump}, MC.f_91066_.f_92059_);
        MC.f_91066_.f_92059_ = new KeyMapping[0];
    }
}
