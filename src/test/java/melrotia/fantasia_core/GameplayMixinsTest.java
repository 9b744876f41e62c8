/*
 * Checks how several other mods' classes behave once this mod is loaded. It covers the heal
 * spell's cast settings, the off-hand damage type and the artifact synergy handler, built-in
 * enchantments skipping scripted items, bolt and throwing-weapon save and spawn data, weapon-trait
 * damage, and the mixing cauldron's fluid use. Each test builds its own levels and objects. The
 * load in load() runs once before them all. The off-hand test writes a static field and sets it
 * back to null at its end, so the next reader finds it unset.
 */
package melrotia.fantasia_core;

import static org.junit.jupiter.api.Assertions.*;

import com.oblivioussp.spartanweaponry.api.WeaponMaterial;
import com.oblivioussp.spartanweaponry.api.trait.IMeleeTraitCallback;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import com.oblivioussp.spartanweaponry.entity.projectile.BoltEntity;
import com.oblivioussp.spartanweaponry.entity.projectile.ThrowingWeaponEntity;
import com.oblivioussp.spartanweaponry.event.CommonEventHandler;
import com.oblivioussp.spartanweaponry.item.SwordBaseItem;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.spells.fire.FireBreathSpell;
import io.redspace.ironsspellbooks.spells.holy.HealSpell;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Optional;
import net.firefoxsalesman.dungeonslibs.capabilities.builtinenchantments.AttacherBuiltInEnchantments;
import net.firefoxsalesman.dungeonsmobs.gear.enchantments.melee.ArtifactSynergyEnchantment;
import net.firefoxsalesman.dungeonsmobs.gear.registry.DamageSourceInit;
import net.joefoxe.hexerei.data.recipes.MixingCauldronRecipe;
import net.joefoxe.hexerei.tileentity.MixingCauldronTile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import noppes.npcs.items.ItemScripted;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class GameplayMixinsTest {
    /**
     * Runs once before every test in the class; each test relies on the mod already being loaded.
     */
    @BeforeAll
    static void load() {
        Loader.load("melrotia.fantasia_core.FantasiaCore");
    }

    /**
     * Builds a damage type key in registry Registries.f_268580_ from a namespace and path; the
     * off-hand assertions compare keys made this way with assertEquals.
     */
    private static ResourceKey<DamageType> damage(String namespace, String path) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(namespace, path));
    }

    @Test
    void healIsALongCastWithTheRegenCloudSoundAndOtherSpellsKeepTheirs() {
        // The fire-breath spell is the control: its values (100, continuous cast, continuous
        // animation, fire sound) show that the heal settings do not spread to other spells.
        AbstractSpell heal = new HealSpell(), other = new FireBreathSpell();
        assertEquals(40, heal.getCastTime());
        assertEquals(CastType.LONG, heal.getCastType());
        assertSame(SpellAnimations.ANIMATION_LONG_CAST, heal.getCastStartAnimation());
        assertEquals(Optional.of(SoundRegistry.CLOUD_OF_REGEN_LOOP.get()), heal.getCastStartSound());
        assertEquals(100, other.getCastTime());
        assertEquals(CastType.CONTINUOUS, other.getCastType());
        assertSame(SpellAnimations.ANIMATION_CONTINUOUS_CAST, other.getCastStartAnimation());
        assertEquals(Optional.of(SoundRegistry.FIRE_CAST.get()), other.getCastStartSound());
    }

    @Test
    void offhandIsSetWhenMissingAndTheSynergyHandlerWaitsForIt() {
        // A 4-point generic hit with no source entity; while OFFHAND is null the handler must
        // leave the amount at 4.
        LivingDamageEvent event = new LivingDamageEvent(new Player(new Level(false)), new DamageSource(damage("minecraft", "generic"), null), 4);
        DamageSourceInit.OFFHAND = null;
        ArtifactSynergyEnchantment.onArtifactSynergyAttack(event);
        assertEquals(4, event.getAmount());
        // Constructing DamageSourceInit fills OFFHAND only when it is null. The first construction
        // stores dungeonsmobs:offhand. The second, made after a test key is stored, keeps that key
        // as the same object.
        new DamageSourceInit();
        assertEquals(damage("dungeonsmobs", "offhand"), DamageSourceInit.OFFHAND);
        ArtifactSynergyEnchantment.onArtifactSynergyAttack(event);
        // Once OFFHAND is set, the same event's amount goes from 4 to 6.
        assertEquals(6, event.getAmount());
        ResourceKey<DamageType> set = damage("test", "offhand");
        DamageSourceInit.OFFHAND = set;
        new DamageSourceInit();
        assertSame(set, DamageSourceInit.OFFHAND);
        // Puts the static back to null so any later reader of OFFHAND starts from the unset state.
        DamageSourceInit.OFFHAND = null;
    }

    @Test
    void scriptedItemsGetNoBuiltInEnchantments() {
        // A scripted item and a plain item go through the same attach call. The scripted stack
        // must end with no capabilities. The plain one must carry
        // dungeonslibs:built_in_enchantments.
        AttachCapabilitiesEvent<ItemStack> scripted = new AttachCapabilitiesEvent<>(new ItemStack(new ItemScripted(new Item.Properties())));
        AttachCapabilitiesEvent<ItemStack> other = new AttachCapabilitiesEvent<>(new ItemStack(Items.f_42054_));
        AttacherBuiltInEnchantments.attach(scripted);
        AttacherBuiltInEnchantments.attach(other);
        assertTrue(scripted.getCapabilities().isEmpty());
        assertTrue(other.getCapabilities().containsKey(new ResourceLocation("dungeonslibs", "built_in_enchantments")));
    }

    @Test
    void boltsSpawnNoLightningAndKeepStatsStackAndOwner() {
        Level level = new Level(false);
        EntityType<BoltEntity> type = new EntityType<>();
        // Three bolts play different roles. The first is configured and saved, the second reads
        // its tag, and the third sits in a Level built with true and shows what is left out there.
        BoltEntity bolt = new BoltEntity(type, level), loaded = new BoltEntity(type, level), elsewhere = new BoltEntity(type, new Level(true));
        bolt.initEntity(5, 1.5F, 0.25F, new ItemStack(Items.f_42054_, 2));
        // After m_7761_ with a player, the level's entity list holds exactly one entry, a bolt, so
        // no further entity was spawned.
        bolt.m_7761_(new Player(level));
        assertEquals(1, level.entities.size());
        assertInstanceOf(BoltEntity.class, level.entities.get(0));
        CompoundTag saved = new CompoundTag(), again = new CompoundTag(), empty = new CompoundTag();
        // Round trip: the first bolt saves, the second loads that tag and saves again. The second
        // tag must still hold the stack (id minecraft:glowstone, count 2) and the stats 5, 1.5 and
        // 0.25 unchanged.
        bolt.m_7380_(saved);
        loaded.m_7378_(saved);
        loaded.m_7380_(again);
        assertEquals("minecraft:glowstone", again.m_128469_("BoltItemStack").m_128461_("id"));
        assertEquals(2, again.m_128469_("BoltItemStack").m_128451_("Count"));
        assertEquals(List.of(5F, 1.5F, 0.25F), List.of(again.m_128457_("BaseDamage"), again.m_128457_("RangeMultiplier"), again.m_128457_("ArmorPiercingFactor")));
        // The bolt in the other level writes none of the four keys to its tag.
        elsewhere.m_7380_(empty);
        for (String key : List.of("BoltItemStack", "BaseDamage", "RangeMultiplier", "ArmorPiercingFactor")) assertFalse(empty.m_128441_(key));
        Player owner = new Player(level);
        level.m_7967_(owner);
        bolt.m_5602_(owner);
        FriendlyByteBuf buffer = new FriendlyByteBuf(ByteBuffer.allocate(64));
        bolt.writeSpawnData(buffer);
        // Spawn data is written twice into one buffer, so each of the two readers takes its own
        // copy in turn. The second bolt gets the owner object that was added to its level. The
        // third bolt's level never received that owner, and its owner stays null.
        bolt.writeSpawnData(buffer);
        loaded.readSpawnData(buffer);
        elsewhere.readSpawnData(buffer);
        assertSame(owner, loaded.m_19749_());
        assertNull(elsewhere.m_19749_());
    }

    @Test
    void throwingWeaponsKeepTheirWeaponAndOwner() {
        Level level = new Level(false);
        EntityType<ThrowingWeaponEntity> type = new EntityType<>();
        ThrowingWeaponEntity thrown = new ThrowingWeaponEntity(type, level), loaded = new ThrowingWeaponEntity(type, level);
        // A stack of 3 must survive save and load with the same item and count. The owner set
        // before writing spawn data must come back as the same object.
        thrown.setWeapon(new ItemStack(Items.f_42054_, 3));
        CompoundTag saved = new CompoundTag();
        thrown.m_7380_(saved);
        loaded.m_7378_(saved);
        assertSame(Items.f_42054_, loaded.getWeaponItem().m_41720_());
        assertEquals(3, loaded.getWeaponItem().m_41613_());
        Player owner = new Player(level);
        level.m_7967_(owner);
        thrown.m_5602_(owner);
        FriendlyByteBuf buffer = new FriendlyByteBuf(ByteBuffer.allocate(64));
        thrown.writeSpawnData(buffer);
        loaded.readSpawnData(buffer);
        assertSame(owner, loaded.m_19749_());
    }

    /**
     * Trait whose melee callbacks double the damage dealt and take 1 off the damage taken, so its
     * effect on a 10-point hit is easy to trace.
     */
    static class Doubling extends WeaponTrait implements IMeleeTraitCallback {
        Doubling(String type) {
            super(type);
        }

        public float modifyDamageDealt(WeaponMaterial m, float damage, DamageSource s, LivingEntity a, LivingEntity v) {
            return damage * 2;
        }

        public float modifyDamageTaken(WeaponMaterial m, float damage, DamageSource s, LivingEntity a, LivingEntity v) {
            return damage - 1;
        }
    }

    /**
     * Gives attacker and victim the same sword, whose material carries a Doubling trait of the
     * given type. It fires the hurt handler on a 10-point player_attack from the attacker and
     * returns the amount left afterwards.
     */
    private static float hurtWithBothHolding(String trait) {
        Level level = new Level(false);
        ItemStack weapon = new ItemStack(new SwordBaseItem(new WeaponMaterial("iron", new Doubling(trait)), new Item.Properties()));
        Player attacker = new Player(level), victim = new Player(level);
        attacker.m_8061_(EquipmentSlot.MAINHAND, weapon);
        victim.m_8061_(EquipmentSlot.MAINHAND, weapon);
        LivingHurtEvent event = new LivingHurtEvent(victim, new DamageSource(damage("minecraft", "player_attack"), attacker), 10);
        CommonEventHandler.onLivingHurt(event);
        return event.getAmount();
    }

    @Test
    void kubeJsTraitsLeaveDamageAloneAndOthersChangeIt() {
        assertEquals(10, hurtWithBothHolding("armour_piercing"));
        // armour_piercing leaves 10 untouched. sharp yields 19: 10 doubled by the dealt callback
        // is 20, and the taken callback then takes off 1. The reverse order would give (10 − 1) ×
        // 2 = 18.
        assertEquals(19, hurtWithBothHolding("sharp"));
    }

    /**
     * Builds a cauldron tile at f_121853_ and puts the input in slot 0. It sets the fluid amount
     * and craftDelay to 100, then calls craft() once and returns the tile for inspection.
     */
    private static MixingCauldronTile craft(Level level, Item input, int fluid) {
        MixingCauldronTile tile = new MixingCauldronTile(BlockPos.f_121853_, Blocks.f_50016_.m_49966_());
        tile.m_142339_(level);
        tile.m_6836_(0, new ItemStack(input));
        tile.getFluidStack().setAmount(fluid);
        tile.craftDelay = 100;
        tile.craft();
        return tile;
    }

    @Test
    void mixingCauldronDrawsTheRecipesFluidDownToZero() {
        Level level = new Level(false);
        Item herb = new Item(new Item.Properties()), brew = new Item(new Item.Properties());
        // The level's recipes are replaced with one recipe: herb makes brew at a cost of 250
        // fluid.
        level.m_7465_().replaceRecipes(List.of(new MixingCauldronRecipe(List.of(herb), brew, 250)));
        MixingCauldronTile tile = craft(level, herb, 1000);
        // 1000 − 250 leaves 750, and the brew lands in slot 8.
        assertEquals(750, tile.getFluidStack().getAmount());
        assertSame(brew, tile.getItemStackInSlot(8).m_41720_());
        // With 200 fluid, less than the 250 cost, the amount ends at 0 rather than going to −50.
        assertEquals(0, craft(level, herb, 200).getFluidStack().getAmount());
        // An input with no recipe leaves the fluid at 200 and slot 8 empty.
        tile = craft(level, Items.f_42054_, 200);
        assertEquals(200, tile.getFluidStack().getAmount());
        assertTrue(tile.getItemStackInSlot(8).m_41619_());
    }
}
