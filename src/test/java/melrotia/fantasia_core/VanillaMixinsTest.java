/*
 * Checks vanilla behaviour changed by the mod: respawn anchor charging with items in the
 * fantasia_core:respawn_anchor_fuels tag, and vindicator arm pose and aggression. useAnchor writes
 * an anchor with a chosen charge, uses it with the player's main hand and checks the interaction
 * result. It then returns the charge read back from the level, so each call starts from its own
 * charge and does not depend on the call before.
 */
package melrotia.fantasia_core;

import static org.junit.jupiter.api.Assertions.*;

import static net.minecraft.world.level.block.RespawnAnchorBlock.f_55833_;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Loader;

class VanillaMixinsTest {
    @BeforeAll
    static void load() {
        Loader.load("melrotia.fantasia_core.FantasiaCore");
    }

    /**
     * The charge is read back from the level rather than from the local state, so it reports what
     * use wrote there.
     */
    private static int useAnchor(RespawnAnchorBlock anchor, Level level, Player player, int charge, InteractionResult expected) {
        BlockState state = anchor.m_49966_().m_61124_(f_55833_, charge);
        level.m_7731_(BlockPos.f_121853_, state, 3);
        assertEquals(expected, anchor.m_6227_(state, level, BlockPos.f_121853_, player, InteractionHand.MAIN_HAND, null));
        return level.m_8055_(BlockPos.f_121853_).m_61143_(f_55833_);
    }

    @Test
    void taggedFuelChargesTheAnchorAndGlowstoneDoesNot() {
        Item fuel = new Item(new Item.Properties());
        // A fresh item with no other meaning is bound to the tag, so only tag membership can make
        // it count as fuel.
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("fantasia_core", "respawn_anchor_fuels")).bind(fuel);
        RespawnAnchorBlock anchor = new RespawnAnchorBlock(BlockBehaviour.Properties.m_284310_());
        Level level = new Level(false);
        Player player = new Player(level);
        ItemStack stack = new ItemStack(fuel, 3);
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        // From charge 2 one use gives 3 and spends one item, leaving 2 of 3.
        assertEquals(3, useAnchor(anchor, level, player, 2, InteractionResult.CONSUME));
        assertEquals(2, stack.m_41613_());
        // With f_35937_ set, charge 3 rises to 4 while the stack stays at 2.
        player.m_150110_().f_35937_ = true;
        assertEquals(4, useAnchor(anchor, level, player, 3, InteractionResult.CONSUME));
        assertEquals(2, stack.m_41613_());
        // At charge 4 use still returns CONSUME but the charge stays 4.
        assertEquals(4, useAnchor(anchor, level, player, 4, InteractionResult.CONSUME));
        player.m_150110_().f_35937_ = false;
        ItemStack glowstone = new ItemStack(Items.f_42054_, 2);
        player.m_8061_(EquipmentSlot.MAINHAND, glowstone);
        // The untagged glowstone stack gives PASS, charge 1 unchanged and both items kept.
        assertEquals(1, useAnchor(anchor, level, player, 1, InteractionResult.PASS));
        assertEquals(2, glowstone.m_41613_());
    }

    @Test
    void vindicatorArmsAlwaysNeutral() {
        // m_6768_ returns NEUTRAL both before and after m_21561_(true).
        Vindicator vindicator = new Vindicator(EntityType.f_20493_, new Level(false));
        assertEquals(AbstractIllager.IllagerArmPose.NEUTRAL, vindicator.m_6768_());
        vindicator.m_21561_(true);
        assertEquals(AbstractIllager.IllagerArmPose.NEUTRAL, vindicator.m_6768_());
    }

    @Test
    void clientVindicatorHoldingAnItemIsAggressive() {
        // Only a vindicator on a ClientLevel holding a main-hand item returns true from m_5912_.
        // An empty hand, a server level or a plain Mob with the same item all give false.
        Vindicator armed = new Vindicator(EntityType.f_20493_, new ClientLevel());
        armed.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42054_));
        assertTrue(armed.m_5912_());
        assertFalse(new Vindicator(EntityType.f_20493_, new ClientLevel()).m_5912_());
        Vindicator server = new Vindicator(EntityType.f_20493_, new Level(false));
        server.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42054_));
        assertFalse(server.m_5912_());
        Mob other = new Mob(new EntityType<>(), new ClientLevel());
        other.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42054_));
        assertFalse(other.m_5912_());
    }
}
