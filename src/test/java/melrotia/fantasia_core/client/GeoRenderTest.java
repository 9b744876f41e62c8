/*
 * Checks rendered output through the strings recorded in BufferSource.drawn. Each entry holds a
 * texture, a bone and four colour components, as in IDOL. Only the idol's base part draws its
 * model. The idol item draws through the block entity dispatcher, reusing one block entity in the
 * current level. Armour decorations on two mob renderers draw on the body and arm bones, with tint
 * and overlay where dyeable.
 */
package melrotia.fantasia_core.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.magistuarmory.client.render.model.ModModels;
import com.mojang.blaze3d.vertex.PoseStack;
import io.redspace.ironsspellbooks.entity.mobs.keeper.*;
import io.redspace.ironsspellbooks.entity.mobs.wizards.cursed_armor_stand.*;
import melrotia.fantasia_core.block.KnowledgeIdolBlock;
import melrotia.fantasia_core.block.ModBlocks;
import melrotia.fantasia_core.block.entity.*;
import melrotia.fantasia_core.client.renderer.KnowledgeIdolRenderer;
import melrotia.fantasia_core.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import standin.Loader;

class GeoRenderTest {
    /**
     * Expected entry for the idol model: its texture, the idol bone and white at full alpha.
     */
    static final String IDOL = "fantasia_core:textures/block/knowledge_idol.png idol 1.000 1.000 1.000 1.000";

    @BeforeAll
    static void load() {
        Loader.load("melrotia.fantasia_core.FantasiaCore");
    }

    /**
     * Block entity for part y at f_121853_, created from the idol state with Y_POS set to y.
     */
    static KnowledgeIdolBlockEntity idol(int y) {
        return ModBlockEntities.KNOWLEDGE_IDOL.get().m_155264_(BlockPos.f_121853_, ModBlocks.KNOWLEDGE_IDOL.get().m_49966_().m_61124_(KnowledgeIdolBlock.Y_POS, y));
    }

    @Test
    void job8OnlyTheBaseDrawsTheModel() {
        for (int y = 0; y < 3; y++) {
            BufferSource buffer = new BufferSource();
            // Part 0 draws exactly one IDOL entry; parts 1 and 2 draw nothing.
            Minecraft.m_91087_().m_167982_().m_112272_(idol(y), new PoseStack(), buffer, 0, 0);
            assertEquals(y == 0 ? List.of(IDOL) : List.of(), buffer.drawn);
        }
    }

    @Test
    void job9ItemDrawsABaseIdolThroughTheDispatcher() {
        Minecraft mc = Minecraft.m_91087_();
        BlockEntityRenderDispatcher dispatcher = mc.m_167982_();
        BlockEntityRenderer<KnowledgeIdolBlockEntity> real = dispatcher.m_112265_(idol(0));
        assertInstanceOf(KnowledgeIdolRenderer.class, real);
        List<KnowledgeIdolBlockEntity> seen = new ArrayList<>();
        // Puts in a renderer that records each block entity before passing it to the real one, so
        // the test can see what the item renderer hands over.
        dispatcher.register(ModBlockEntities.KNOWLEDGE_IDOL.get(), (be, t, p, b, l, o) -> {
            seen.add(be);
            real.m_6922_(be, t, p, b, l, o);
        });
        ClientLevel old = mc.f_91073_;
        // The item's block entity is expected to use mc.f_91073_ as its level, so a fresh
        // ClientLevel is set and the old one is restored in finally.
        mc.f_91073_ = new ClientLevel();
        try {
            IClientItemExtensions[] ext = {null};
            // initializeClient hands the extensions to a callback; the one-element array lets the
            // lambda store it, since a lambda cannot assign a local variable.
            ModItems.KNOWLEDGE_IDOL_ITEM.get().initializeClient(e -> ext[0] = e);
            BlockEntityWithoutLevelRenderer renderer = ext[0].getCustomRenderer();
            BufferSource buffer = new BufferSource();
            // Two GUI renders must draw IDOL twice and pass the same block entity both times, with
            // the current client level as its level.
            for (int i = 0; i < 2; i++)
                renderer.m_108829_(new ItemStack(ModItems.KNOWLEDGE_IDOL_ITEM.get()), ItemDisplayContext.GUI, new PoseStack(), buffer, 0, 0);
            assertEquals(List.of(IDOL, IDOL), buffer.drawn);
            assertSame(seen.get(0), seen.get(1));
            assertSame(mc.f_91073_, seen.get(0).m_58904_());
        } finally {
            // Puts the real renderer back so other tests use the normal binding.
            dispatcher.register(ModBlockEntities.KNOWLEDGE_IDOL.get(), real);
            mc.f_91073_ = old;
        }
    }

    /**
     * Builds one decoration entry with the name, color and dyeable keys read from a chest item's
     * Decorations list.
     */
    static CompoundTag decoration(String name, int color, boolean dyeable) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("name", name);
        tag.m_128405_("color", color);
        tag.m_128379_("dyeable", dyeable);
        return tag;
    }

    /**
     * Puts a chest item with three decorations and a legs item on the mob, renders it, and keeps
     * only entries whose texture starts with test:, dropping the mob's own layers.
     */
    static <T extends LivingEntity & GeoAnimatable> List<String> draw(GeoEntityRenderer<T> renderer, T mob) {
        ItemStack chest = new ItemStack(Items.f_42054_);
        ListTag list = new ListTag();
        list.add(decoration("test:plume", 0xFF8000, true));
        // No model is registered for test:unbaked, and the expected list has no entry for it.
        list.add(decoration("test:unbaked", 0, false));
        list.add(decoration("test:belt", 0, false));
        chest.m_41784_().m_128365_("Decorations", list);
        mob.m_8061_(EquipmentSlot.CHEST, chest);
        mob.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42054_));
        BufferSource buffer = new BufferSource();
        renderer.render(mob, 0, new PoseStack(), buffer, 0);
        return buffer.drawn.stream().filter(s -> s.startsWith("test:")).toList();
    }

    @Test
    void job10DecorationsDrawOnTheirBones() {
        // Registers decoration models for plume and belt with six bones each.
        for (String name : new String[] {"test:plume", "test:belt"})
            Minecraft.m_91087_().m_167973_().register(ModModels.createDecorationLocation(new ResourceLocation(name)),
                    "head", "body", "right_arm", "left_arm", "right_leg", "left_leg");
        List<String> expected = new ArrayList<>();
        String tex = "test:textures/models/armor/";
        for (String part : new String[] {"body", "right_arm", "left_arm"}) {
            // Colour 0xFF8000 gives 255/255 = 1.000, 128/255 ≈ 0.502 and 0/255 = 0.000. The
            // dyeable plume draws tinted and then draws its overlay in white, while the belt draws
            // once in white. Although six bones are registered, only body, right arm and left arm
            // appear, in that order.
            expected.add(tex + "plume.png " + part + " 1.000 0.502 0.000 1.000");
            expected.add(tex + "plume_overlay.png " + part + " 1.000 1.000 1.000 1.000");
            expected.add(tex + "belt.png " + part + " 1.000 1.000 1.000 1.000");
        }
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        // Both renderers must produce exactly the same list for the same decorations.
        assertEquals(expected, draw(new KeeperRenderer(context), new KeeperEntity(new EntityType<>(), new ClientLevel())));
        assertEquals(expected, draw(new CursedArmorStandRenderer(context), new CursedArmorStandEntity(new EntityType<>(), new ClientLevel())));
    }
}
