/*
 * Checks what loading the mod leaves in place: the registered entries, the block-to-item link, the
 * renderer binding, the player attribute, every configured mixin, and the seven attributes' range.
 * The mixin check reads fantasia_core.mixins.json and builds full class names from its package
 * plus its mixins and client lists. It then looks for each one on its target class through
 * MixinMerged annotations on the target's declared methods.
 */
package melrotia.fantasia_core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melrotia.fantasia_core.attribute.FantasiaAttributes;
import melrotia.fantasia_core.block.ModBlocks;
import melrotia.fantasia_core.block.entity.ModBlockEntities;
import melrotia.fantasia_core.client.renderer.KnowledgeIdolRenderer;
import melrotia.fantasia_core.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.util.Annotations;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.spongepowered.asm.mixin.Mixin;

import standin.Loader;

class LoadTest {
    @BeforeAll
    static void load() {
        Loader.load("melrotia.fantasia_core.FantasiaCore");
    }

    @Test
    void loadingRegistersEverythingAndAppliesEveryMixin() throws Exception {
        List<DeferredRegister<?>> registers = List.of(FantasiaAttributes.ATTRIBUTES, ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES);
        // Counts only entries in the fantasia_core namespace whose get() is non-null, across the
        // four registers; together they must total 10.
        assertEquals(10, registers.stream().mapToLong(register -> register.getEntries().stream()
                .filter(entry -> entry.getId().m_135827_().equals("fantasia_core") && entry.get() != null).count()).sum());
        // The block's m_5456_ must return the registered idol item, so the block and its item
        // point at each other.
        assertSame(ModItems.KNOWLEDGE_IDOL_ITEM.get(), ModBlocks.KNOWLEDGE_IDOL.get().m_5456_());
        assertInstanceOf(KnowledgeIdolRenderer.class, Minecraft.m_91087_().m_167982_().m_112265_(
                ModBlockEntities.KNOWLEDGE_IDOL.get().m_155264_(BlockPos.f_121853_, ModBlocks.KNOWLEDGE_IDOL.get().m_49966_())));
        // A non-null instance for WISDOM on a fresh player shows that addPlayerAttributes ran for
        // the player entity type.
        assertNotNull(new Player(new Level(false)).m_21051_(FantasiaAttributes.WISDOM.get()));
        // The loader has already failed on a mixin that missed its target; here each one of the config is on its target.
        JsonObject config = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/fantasia_core.mixins.json")), JsonObject.class);
        List<String> mixins = new ArrayList<>();
        // Both the common and client lists are merged into one list of 25 names; adding or
        // removing a mixin in the config changes that count.
        for (String side : List.of("mixins", "client")) {
            config.getAsJsonArray(side).forEach(name -> mixins.add(config.get("package").getAsString() + "." + name.getAsString()));
        }
        assertEquals(25, mixins.size());
        for (String mixin : mixins) {
            AnnotationNode annotation = Annotations.getInvisible(MixinService.getService().getBytecodeProvider().getClassNode(mixin), Mixin.class);
            List<?> value = Annotations.getValue(annotation, "value");
            // A mixin names its target either as a class in value or as a string in targets. Only
            // the first target is checked.
            Object target = value != null ? ((Type) value.get(0)).getClassName() : Annotations.<List<?>>getValue(annotation, "targets").get(0);
            // Passes when any declared method of the target carries a MixinMerged entry for this
            // mixin. The mixin name is the failure message, so a failure shows which one missed.
            assertTrue(Arrays.stream(Class.forName(target.toString()).getDeclaredMethods()).map(method -> method.getAnnotation(MixinMerged.class))
                    .anyMatch(merged -> merged != null && merged.mixin().equals(mixin)), mixin);
        }
    }

    @Test
    void sevenAttributesStartAtZeroHeldTo0To100() {
        Player player = new Player(new Level(false));
        for (String id : List.of("strength", "dexterity", "constitution", "intelligence", "faith", "arcane", "wisdom")) {
            // Each attribute is looked up by id in registry f_256951_. Its translated description
            // id must differ from the raw key, which shows a language entry exists.
            Attribute attribute = BuiltInRegistries.f_256951_.m_7745_(new ResourceLocation("fantasia_core", id));
            assertNotEquals(attribute.m_22087_(), I18n.m_118938_(attribute.m_22087_()));
            AttributeInstance instance = player.m_21051_(attribute);
            // Base value is 0. Setting 150 reads back as 100 and −5 reads back as 0, so values are
            // held to 0 through 100.
            assertEquals(0, instance.m_22135_());
            instance.m_22100_(150);
            assertEquals(100, instance.m_22135_());
            instance.m_22100_(-5);
            assertEquals(0, instance.m_22135_());
        }
    }
}
