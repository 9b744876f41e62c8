/*
 * Exercises the knowledge idol block. Placement must fill three stacked cells. Each part has its
 * own outline and collision shape. Breaking any part removes all three. Using the block opens a
 * screen on the client only, and every part gets a block entity. The place helper repeats the
 * game's placement steps so the tests see the same state changes as a placed block. Each test
 * creates its own levels: Level(false) plays the server side and ClientLevel the client side.
 */
package melrotia.fantasia_core;

import static org.junit.jupiter.api.Assertions.*;

import static melrotia.fantasia_core.block.KnowledgeIdolBlock.Y_POS;
import static net.minecraft.world.level.block.HorizontalDirectionalBlock.f_54117_;

import com.bibireden.playerex.ui.PlayerEXScreen;

import java.io.InputStream;

import melrotia.fantasia_core.block.ModBlocks;
import melrotia.fantasia_core.block.entity.KnowledgeIdolBlockEntity;
import melrotia.fantasia_core.block.entity.ModBlockEntities;
import melrotia.fantasia_core.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Loader;

class KnowledgeIdolTest {
    /**
     * The three parts occupy y 64, 65 and 66 above this base.
     */
    private static final BlockPos BASE = new BlockPos(3, 64, 5);
    /**
     * Read when each test instance is created, which happens after the static load() has run.
     */
    private final Block idol = ModBlocks.KNOWLEDGE_IDOL.get();

    @BeforeAll
    static void load() {
        Loader.load("melrotia.fantasia_core.FantasiaCore");
    }

    // Places the idol as the game does: the state for the context, set in the level, then the placement hook.
    private BlockState place(Level level, BlockPos pos, Direction placerDirection) {
        // The state comes back null when placement is refused, and then nothing is written to the
        // level.
        BlockState state = idol.m_5573_(new BlockPlaceContext(level, pos, placerDirection));
        if (state != null) {
            level.m_7731_(pos, state, 3);
            idol.m_6402_(level, pos, state, null, new ItemStack(idol));
        }
        return state;
    }

    @Test
    void placingBuildsThreePartsFacingThePlacer() {
        Level level = new Level(false);
        // A placer facing NORTH gives all three parts SOUTH facing, with Y_POS 0, 1 and 2 from
        // bottom to top.
        place(level, BASE, Direction.NORTH);
        for (int y = 0; y < 3; y++) {
            assertEquals(y, level.m_8055_(BASE.m_6630_(y)).m_61143_(Y_POS));
            assertEquals(Direction.SOUTH, level.m_8055_(BASE.m_6630_(y)).m_61143_(f_54117_));
        }
        Level client = new ClientLevel();
        // On a client level the placed state still faces opposite the placer (EAST gives WEST),
        // but the cell above passes m_60795_, so the placement hook adds no upper parts there.
        assertEquals(Direction.WEST, place(client, BASE, Direction.EAST).m_61143_(f_54117_));
        assertTrue(client.m_8055_(BASE.m_7494_()).m_60795_());
        Level blocked = new Level(false);
        blocked.m_7731_(BASE.m_6630_(2), Blocks.f_50069_.m_49966_(), 3);
        // A block already in the top cell (base + 2) makes placement return null. A base at 318 is
        // refused while 317 is accepted, so 319 is the highest y a top part may take.
        assertNull(place(blocked, BASE, Direction.NORTH));
        assertNull(place(new Level(false), new BlockPos(0, 318, 0), Direction.NORTH));
        assertNotNull(place(new Level(false), new BlockPos(0, 317, 0), Direction.NORTH));
    }

    @Test
    void eachPartOutlinesTheWholeIdolAndCollidesInItsOwnCell() {
        for (int y = 0; y < 3; y++) {
            BlockState part = idol.m_49966_().m_61124_(Y_POS, y);
            // Part y's outline spans from −y to 41/16 − y in its own cell's coordinates, the same
            // whole-idol box seen from each part; for y = 1 that is −1 to 25/16. Collision stays
            // inside the part's own cell: 0 to 1, or 0 to 9/16 for the top part.
            AABB outline = idol.m_5940_(part, null, BASE, null).m_83215_();
            assertEquals(-y, outline.f_82289_(), 1e-9);
            assertEquals(41 / 16.0 - y, outline.f_82292_(), 1e-9);
            AABB collision = idol.m_5939_(part, null, BASE, null).m_83215_();
            assertEquals(0, collision.f_82289_(), 1e-9);
            assertEquals(y == 2 ? 9 / 16.0 : 1, collision.f_82292_(), 1e-9);
        }
    }

    @Test
    void breakingAnyPartLeavesNoPartStanding() throws Exception {
        for (int broken = 0; broken < 3; broken++) {
            Level level = new Level(false);
            place(level, BASE, Direction.NORTH);
            BlockPos pos = BASE.m_6630_(broken);
            // The break hook runs first and the cell is then cleared to f_50016_, as in the game.
            // Afterwards all three cells must pass m_60795_, and at least one level event with
            // code 2001 must be logged at a y other than the broken one.
            idol.m_5707_(level, pos, level.m_8055_(pos), new Player(level));
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            for (int y = 0; y < 3; y++) assertTrue(level.m_8055_(BASE.m_6630_(y)).m_60795_());
            assertTrue(level.levelEvents.stream().anyMatch(event -> event[0] == 2001 && event[2] != pos.m_123342_()));
        }
        // The block's loot table must name the idol item's registry id in quotes, so breaking
        // drops that item.
        try (InputStream lootTable = getClass().getResourceAsStream("/data/fantasia_core/loot_tables/blocks/knowledge_idol.json")) {
            assertTrue(new String(lootTable.readAllBytes()).contains("\"" + ModItems.KNOWLEDGE_IDOL_ITEM.getId() + "\""));
        }
    }

    @Test
    void usingOpensThePlayerEXScreenOnTheClientOnly() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Clears any screen first, so the server check is not affected by one left over from
        // another test.
        minecraft.m_91152_(null);
        Level server = new Level(false);
        // On the server, use returns CONSUME and opens no screen. On the client it returns SUCCESS
        // and sets a PlayerEXScreen.
        assertEquals(InteractionResult.CONSUME, idol.m_6227_(idol.m_49966_(), server, BASE, new Player(server), InteractionHand.MAIN_HAND, null));
        assertNull(minecraft.f_91080_);
        ClientLevel client = new ClientLevel();
        assertEquals(InteractionResult.SUCCESS, idol.m_6227_(idol.m_49966_(), client, BASE, new Player(client), InteractionHand.MAIN_HAND, null));
        assertInstanceOf(PlayerEXScreen.class, minecraft.f_91080_);
        // Clears the screen again so later tests start with none.
        minecraft.m_91152_(null);
    }

    @Test
    void everyPartCarriesABlockEntityRenderedFromBaseToTop() {
        for (int y = 0; y < 3; y++) {
            // Whichever part creates it, the block entity has the idol type and a render box from
            // (3, 64, 5) to (4, 67, 6). That box is one cell wide and three tall from the base, so
            // it follows from Y_POS and the base rather than from the part's own position.
            var blockEntity = ((EntityBlock) idol).m_142194_(BASE.m_6630_(y), idol.m_49966_().m_61124_(Y_POS, y));
            assertSame(ModBlockEntities.KNOWLEDGE_IDOL.get(), blockEntity.m_58903_());
            assertEquals(new AABB(3, 64, 5, 4, 67, 6), ((KnowledgeIdolBlockEntity) blockEntity).getRenderBoundingBox());
        }
    }
}
