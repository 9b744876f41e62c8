/*
 * Checks PlayerEX player data after Loader.load has run once, on the mod's main class, for the
 * whole test class. It covers the refundable-point cap, the refund getters and the primary
 * attribute ids. Each test builds its own PlayerDataComponent on a fresh Player.
 */
package melrotia.fantasia_core.playerex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bibireden.playerex.api.attribute.PlayerEXAttributes;
import com.bibireden.playerex.components.player.PlayerDataComponent;
import com.bibireden.playerex.factory.RefundFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function2;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class PlayerEXDataTest {
    /**
     * The seven primary ids, in the order PRIMARY_ATTRIBUTE_IDS must iterate.
     */
    static final List<ResourceLocation> LISTED = Stream.of("strength", "dexterity", "constitution", "intelligence", "arcane", "faith", "wisdom")
            .map(path -> new ResourceLocation("fantasia_core", path)).toList();

    @BeforeAll
    static void load() { Loader.load("melrotia.fantasia_core.FantasiaCore"); }

    @Test
    void refundablePointsAreCappedAt64() {
        PlayerDataComponent data = new PlayerDataComponent(new Player(new Level(false)));
        // 70 added at once must read back as 64.0.
        data.addRefundablePoints(70);
        assertEquals(64.0, data.getRefundablePoints());
    }

    @Test
    void refundGettersReadTheSevenListedAttributes() {
        Registry<Attribute> attributes = BuiltInRegistries.f_256951_;
        PlayerDataComponent data = new PlayerDataComponent(new Player(new Level(false)));
        // Decoys: a listed path in another namespace (50) and an unlisted fantasia_core id (60).
        // Neither value may reach a getter.
        data.set(attributes.register(new ResourceLocation("othermod", "strength"), new RangedAttribute("other", 0, 0, 100)), 50);
        data.set(attributes.register(new ResourceLocation("fantasia_core", "unlisted"), new RangedAttribute("unlisted", 0, 0, 100)), 60);
        // Strength to faith get 1 to 6; wisdom stays unset and is expected to read 0.0.
        for (int i = 0; i < 6; i++) data.set(attributes.m_7745_(LISTED.get(i)), i + 1);
        List<Object> getters = new ArrayList<>();
        RefundFactory.INSTANCE.forEach(getters::add);
        // The values are sorted, so only the values count: seven getters, one per listed id.
        assertEquals(List.of(0.0, 1.0, 2.0, 3.0, 4.0, 5.0, 6.0),
                getters.stream().map(getter -> (Double) ((Function2) getter).invoke(data, null)).sorted().toList());
        // 1+2+3+4+5+6+0 = 21, without the decoys' 50 and 60.
        assertEquals(21.0, data.refundable());
    }

    @Test
    void primaryAttributesAreTheSevenFantasiaOnes() {
        // List.copyOf keeps the set's iteration order, so the order is checked too.
        assertEquals(LISTED, List.copyOf(PlayerEXAttributes.PRIMARY_ATTRIBUTE_IDS));
    }
}
