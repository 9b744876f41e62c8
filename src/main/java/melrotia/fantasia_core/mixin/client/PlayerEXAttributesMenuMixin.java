/*
 * Rebuilds the attributes menu once its own build has run. It removes the layouts that hold the
 * combat stats or the health progress bar, and every box child. It then adds a divider and two
 * columns: one with spell attribute lists plus health and mana labels and bars, one with combat
 * attribute lists. The menu's child, children and removeChild methods are reached by reflection on
 * this, since the mixin class does not declare them. The four @Unique fields keep the bars and
 * labels made during build, so updateManaStats can refresh them at the end of build and after each
 * attribute update. Failures are swallowed, leaving whatever part of the menu was already built.
 */
package melrotia.fantasia_core.mixin.client;

import com.bibireden.data_attributes.api.attribute.EntityAttributeSupplier;
import com.bibireden.playerex.ui.components.AttributeListComponent;
import com.bibireden.playerex.ui.components.ProgressBarComponent;

import io.redspace.ironsspellbooks.player.ClientMagicData;
import io.wispforest.owo.ui.component.BoxComponent;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.container.ScrollContainer;
import io.wispforest.owo.ui.core.Color;
import io.wispforest.owo.ui.core.Easing;
import io.wispforest.owo.ui.core.HorizontalAlignment;
import io.wispforest.owo.ui.core.Insets;
import io.wispforest.owo.ui.core.Positioning;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.VerticalAlignment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The target is named by string and remap is off, so member names such as build and
 * onAttributeUpdate are matched exactly as written.
 */
@Mixin(targets = "com.bibireden.playerex.ui.menus.PlayerEXAttributesMenu", remap = false)
public class PlayerEXAttributesMenuMixin {

    /**
     * Set only after setupManaStatusElements builds the bar; while it is null, updateManaStats
     * skips the mana block entirely.
     */
    @Unique
    private ProgressBarComponent fantasia$dynamicManaBar = null;
    /**
     * Null when createLabelComponent fails; its text is replaced on each refresh.
     */
    @Unique
    private LabelComponent fantasia$dynamicManaLabel = null;

    /**
     * Set only after setupHealthStatusElements builds the bar; while it is null, the health block
     * of updateManaStats is skipped.
     */
    @Unique
    private ProgressBarComponent fantasia$dynamicHealthBar = null;
    /**
     * Null when createLabelComponent fails; its text is replaced on each refresh.
     */
    @Unique
    private LabelComponent fantasia$dynamicHealthLabel = null;

    /**
     * Main intervention point. Runs after the original build, removes the
     * original layouts and mounts the custom attribute columns.
     */
    @Inject(method = "build", at = @At("TAIL"))
    private void fantasia$modifyExistingBuild(FlowLayout screenRoot, CallbackInfo ci) {
        // An exception at any step stops the remaining steps, but changes already made, such as
        // removed layouts, stay in place.
        try {
            Player player = Minecraft.m_91087_().f_91074_;
            // Without a player no attribute lists can be built, so the menu keeps its original
            // layout.
            if (player == null) return;

            // Removal must run before setupCentralDivider, because removeOriginalLayouts drops
            // every child whose class name contains BoxComponent, and the divider is one.
            removeOriginalLayouts();
            setupCentralDivider();

            // ==========================================================
            // DEFINITION OF THE COLUMN 1: MAGIC SPELLS AND STATUS
            // ==========================================================
            FlowLayout spellStatsColumn = Containers.verticalFlow(Sizing.fill(65), Sizing.fill(56));
            spellStatsColumn.horizontalAlignment(HorizontalAlignment.CENTER);

            // The first item at the top is the "Spells" title.
            LabelComponent sectionLabel = createLabelComponent(Component.m_237113_(I18n.m_118938_("fantasia_core.ui.sections.spells_section")));
            // createLabelComponent returns null when its reflective constructor call fails, so the
            // title is optional.
            if (sectionLabel != null) {
                sectionLabel.color(Color.ofArgb(0x32FFFFFF)).horizontalSizing(Sizing.content()).margins(Insets.bottom(16));
                spellStatsColumn.child(sectionLabel);
            }

            // Children are added in order: title, spell scroll pane, health elements, mana
            // elements. The health and mana parts also carry their own relative positions of 72/78
            // and 86/92.
            setupSpellAttributes(player, spellStatsColumn);
            setupHealthStatusElements(spellStatsColumn);
            setupManaStatusElements(spellStatsColumn);

            // With column 2 at y 0 and the divider at y 38, this puts the three pieces in the same
            // x band, stacked from top to bottom.
            spellStatsColumn.positioning(Positioning.relative(104, 98));
            spellStatsColumn.margins(Insets.top(-4));
            mountColumnToMenu(spellStatsColumn);

            // ==========================================================
            // DEFINITION OF COLUMN 2: OFFENSIVE/DEFENSE (x=104, y=0)
            // ==========================================================
            FlowLayout generalCombatStatsColumn = Containers.verticalFlow(Sizing.fill(65), Sizing.fill(36));
            generalCombatStatsColumn.horizontalAlignment(HorizontalAlignment.CENTER);
            // The gap of 4 spaces the title from the scroll pane added below it.
            generalCombatStatsColumn.gap(4);

            // The first item at the top is the "General Combat" title.
            LabelComponent mainTitleLabel = createLabelComponent(Component.m_237113_(I18n.m_118938_("fantasia_core.ui.sections.general_combat")));
            if (mainTitleLabel != null) {
                mainTitleLabel.color(Color.ofArgb(0x42FFFFFF)).horizontalSizing(Sizing.content()).margins(Insets.bottom(4));
                generalCombatStatsColumn.child(mainTitleLabel);
            }

            // Passes a scroll height of 85, so buildDoubleAttributeList does not give this pane an
            // explicit position.
            setupGeneralCombatAttributes(player, generalCombatStatsColumn);

            generalCombatStatsColumn.positioning(Positioning.relative(104, 0));
            mountColumnToMenu(generalCombatStatsColumn);

            // The first refresh right after the bars exist replaces the "<n/a>" placeholders with
            // live values.
            updateManaStats(player);

        } catch (Exception e) {

            // If something fails, the menu is left as it is.
        }
    }

    /**
     * Runs after each attribute update of the menu, so the bars track changes while the menu stays
     * open.
     */
    @Inject(method = "onAttributeUpdate", at = @At("TAIL"), remap = false)
    private void triggerManaRefresh(CallbackInfo ci) {
        // The fields may still be null if build bailed out early; updateManaStats checks them
        // itself.
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            updateManaStats(player);
        }
    }

    /**
     * Adds the divider straight to the menu through the public child(Component) method found by
     * reflection. If the lookup or the call fails, the menu simply has no divider.
     */
    @Unique
    private void setupCentralDivider() {
        try {
            // Creates a 2px thin translucent white line
            BoxComponent customDivider = Components.box(Sizing.fill(64), Sizing.fixed(2))
                    .color(Color.ofArgb(0x32FFFFFF));

            customDivider.positioning(Positioning.relative(104, 38));

            // getMethod finds public methods, inherited ones included, on the runtime class of
            // this, which is the menu class.
            Method childMethod = this.getClass().getMethod("child", io.wispforest.owo.ui.core.Component.class);
            childMethod.invoke(this, customDivider);
        } catch (Exception ignored) {}
    }

    /**
     * Creates the mana label and bar, stores them in the fields and adds them to the column after
     * the health elements.
     */
    @Unique
    private void setupManaStatusElements(FlowLayout spellStatsColumn) {
        // Placeholder value until the first update.
        fantasia$dynamicManaLabel = createLabelComponent(Component.m_237113_(I18n.m_118938_("fantasia_core.ui.labels.mana") + " - <n/a>"));
        if (fantasia$dynamicManaLabel != null) {
            fantasia$dynamicManaLabel.color(Color.ofArgb(0x32FFFFFF))
                    .horizontalSizing(Sizing.content())
                    .positioning(Positioning.relative(50, 86));
            spellStatsColumn.child(fantasia$dynamicManaLabel);
        }

        // --- MANA BAR USING THE OFFICIAL PLAYEREX COMPONENT ---
        try {
            // Instantiates the official PlayerEX progress bar component
            ProgressBarComponent officialBar = new ProgressBarComponent(Sizing.fill(65), Sizing.fixed(4), Easing.SINE, true);

            // Customizing the official theme (Gradient Blue)
            officialBar.color(Color.ofRgb(0x235AEA), Color.ofRgb(0x397BF3));
            // The background is set apart from the gradient pair given to color, which is drawn
            // from the first color to the second.
            officialBar.backgroundColor(Color.ofArgb(0x20FFFFFF));
            // The bar sits at 92 percent height, just below the label at 86.
            officialBar.positioning(Positioning.relative(50, 92));

            // The field is set only once construction has succeeded; otherwise it stays null and
            // the label keeps its placeholder text.
            fantasia$dynamicManaBar = officialBar;
            spellStatsColumn.child(officialBar);
        } catch (Exception ignored) {
            // If the bar cannot be created, the label stays without it.
        }
    }

    /**
     * Builds the health counterpart of the mana elements, at 72 percent for the label and 78 for
     * the bar, so both sit above the mana pair.
     */
    @Unique
    private void setupHealthStatusElements(FlowLayout spellStatsColumn) {
        // Placeholder value until the first update.
        fantasia$dynamicHealthLabel = createLabelComponent(Component.m_237113_(I18n.m_118938_("playerex.ui.main.labels.health") + " - <n/a>"));
        if (fantasia$dynamicHealthLabel != null) {
            fantasia$dynamicHealthLabel.color(Color.ofArgb(0x32FFFFFF))
                    .horizontalSizing(Sizing.content())
                    .positioning(Positioning.relative(50, 72));
            spellStatsColumn.child(fantasia$dynamicHealthLabel);
        }

        // --- HEALTH BAR USING THE OFFICIAL PLAYEREX COMPONENT ---
        try {
            // Instantiates the official PlayerEX progress bar component
            ProgressBarComponent officialHealthBar = new ProgressBarComponent(Sizing.fill(65), Sizing.fixed(4), Easing.SINE, true);

            // Customizing the official theme (Gradient Red)
            officialHealthBar.color(Color.ofRgb(0xEA233A), Color.ofRgb(0xF3394F));
            officialHealthBar.backgroundColor(Color.ofArgb(0x20FFFFFF));
            officialHealthBar.positioning(Positioning.relative(50, 78));

            // The field stays null if construction failed, which turns off the health refresh.
            fantasia$dynamicHealthBar = officialHealthBar;
            spellStatsColumn.child(officialHealthBar);
        } catch (Exception ignored) {
            // If the bar cannot be created, the label stays without it.
        }
    }

    /**
     * Collects 6 general and 8 school-specific spell attributes, then hands both lists to
     * buildDoubleAttributeList as a left and a right column.
     */
    @Unique
    private void setupSpellAttributes(Player player, FlowLayout spellStatsColumn) {
        List<EntityAttributeSupplier> basicStats = new ArrayList<>();
        List<EntityAttributeSupplier> schoolStats = new ArrayList<>();

        try {
            // If the constructor lookup or any newInstance throws, the lists keep the entries
            // added before the failure and are still passed on.
            Constructor<EntityAttributeSupplier> supplierConstructor = EntityAttributeSupplier.class.getConstructor(ResourceLocation.class);

            basicStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "max_mana")));
            basicStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "mana_regen")));
            basicStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "spell_power")));
            basicStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cooldown_reduction")));
            basicStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "summon_damage")));
            basicStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "casting_movespeed")));

            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "fire_spell_power")));
            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "ice_spell_power")));
            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "evocation_spell_power")));
            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "blood_spell_power")));
            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "ender_spell_power")));
            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "nature_spell_power")));
            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "lightning_spell_power")));
            schoolStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "holy_spell_power")));
        } catch (Exception ignored) {}

        // 52 is both the scroll height, in percent of the column, and the value that
        // buildDoubleAttributeList checks to position the spell pane.
        buildDoubleAttributeList("fantasia_core.ui.categories.spells_basic_stats", "fantasia_core.ui.categories.spells_school", player, basicStats, schoolStats, spellStatsColumn, 52);
    }

    /**
     * Collects 7 offensive and 6 defense and mobility attributes from several namespaces,
     * following the same pattern as setupSpellAttributes.
     */
    @Unique
    private void setupGeneralCombatAttributes(Player player, FlowLayout generalCombatStatsColumn) {
        List<EntityAttributeSupplier> offensiveStats = new ArrayList<>();
        List<EntityAttributeSupplier> defenseStats = new ArrayList<>();

        try {
            Constructor<EntityAttributeSupplier> supplierConstructor = EntityAttributeSupplier.class.getConstructor(ResourceLocation.class);

            offensiveStats.add(supplierConstructor.newInstance(ResourceLocation.withDefaultNamespace("generic.attack_damage")));
            offensiveStats.add(supplierConstructor.newInstance(ResourceLocation.withDefaultNamespace("generic.attack_speed")));
            offensiveStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("attributeslib", "life_steal")));
            offensiveStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("attributeslib", "arrow_damage")));
            offensiveStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("attributeslib", "draw_speed")));
            offensiveStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("attributeslib", "armor_shred")));
            offensiveStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("attributeslib", "armor_pierce")));

            defenseStats.add(supplierConstructor.newInstance(ResourceLocation.withDefaultNamespace("generic.max_health")));
            defenseStats.add(supplierConstructor.newInstance(ResourceLocation.withDefaultNamespace("generic.armor")));
            defenseStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "spell_resist")));
            defenseStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("combatroll", "recharge")));
            defenseStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("combatroll", "distance")));
            defenseStats.add(supplierConstructor.newInstance(ResourceLocation.fromNamespaceAndPath("attributeslib", "healing_received")));
        } catch (Exception ignored) {}

        // The height 85 does not match the 52 check, so this pane keeps its place in the flow
        // below the title.
        buildDoubleAttributeList("fantasia_core.ui.categories.offensive", "fantasia_core.ui.categories.defense_and_mobility", player, offensiveStats, defenseStats, generalCombatStatsColumn, 85);
    }

    /**
     * Builds two attribute lists, each 46 percent wide, and places them side by side in a
     * horizontal flow. That flow is wrapped in a vertical scroll pane of scrollHeight percent and
     * added to columnTarget; any failure adds nothing.
     */
    @Unique
    private void buildDoubleAttributeList(String leftKey, String rightKey, Player player, List<EntityAttributeSupplier> leftList, List<EntityAttributeSupplier> rightList, FlowLayout columnTarget, int scrollHeight) {
        try {
            // The constructor takes a translation key, the player and the list of attribute
            // suppliers, in that order.
            Constructor<AttributeListComponent> listConstructor = AttributeListComponent.class.getConstructor(String.class, Player.class, List.class);
            AttributeListComponent leftComponent = listConstructor.newInstance(leftKey, player, leftList);
            leftComponent.horizontalSizing(Sizing.fill(46));

            AttributeListComponent rightComponent = listConstructor.newInstance(rightKey, player, rightList);
            rightComponent.horizontalSizing(Sizing.fill(46));

            // Sets a gap of 6 on each list and on its nested FlowLayouts, and zeroes the vertical
            // margins of the rows inside those layouts to tighten spacing.
            for (AttributeListComponent list : new AttributeListComponent[]{leftComponent, rightComponent}) {
                list.gap(6);
                for (io.wispforest.owo.ui.core.Component child : list.children()) {
                    if (child instanceof FlowLayout internalLayout) {
                        internalLayout.gap(6);

                        for (io.wispforest.owo.ui.core.Component row : internalLayout.children()) {
                            row.margins(Insets.vertical(0));
                        }
                    }
                }
            }

            FlowLayout container = Containers.horizontalFlow(Sizing.fill(100), Sizing.content());
            container.alignment(HorizontalAlignment.CENTER, VerticalAlignment.TOP).padding(Insets.vertical(4));
            container.gap(6);
            container.child(leftComponent);
            container.child(rightComponent);

            ScrollContainer<FlowLayout> scrollPane = Containers.verticalScroll(Sizing.fill(100), Sizing.fill(scrollHeight), container);

            scrollPane.scrollbarThiccness(7).padding(Insets.right(6));

            // The spell list (height 52) gets an explicit position inside its column.
            if (scrollHeight == 52) {
                // Only setupSpellAttributes passes 52, so this centers the spell pane horizontally
                // at 20 percent height.
                scrollPane.positioning(Positioning.relative(50, 20));
            }

            columnTarget.child(scrollPane);
        } catch (Exception ignored) {}
    }

    /**
     * Marks for removal each FlowLayout child in which childById finds "combat_stats" or
     * "progress:health", and every child whose simple class name contains "BoxComponent" or equals
     * "Box". Matches are gathered first and removed afterward, so the children list is not changed
     * during the loop.
     */
    @Unique
    private void removeOriginalLayouts() {
        try {
            Method childrenMethod = this.getClass().getMethod("children");
            List<io.wispforest.owo.ui.core.Component> menuChildren = (List<io.wispforest.owo.ui.core.Component>) childrenMethod.invoke(this);
            List<io.wispforest.owo.ui.core.Component> toRemove = new ArrayList<>();

            for (io.wispforest.owo.ui.core.Component child : menuChildren) {
                if (child instanceof FlowLayout layout) {
                    try {
                        // The lookup and its calls are wrapped per layout, so one failing layout
                        // does not stop the scan of the others.
                        Method childByIdMethod = layout.getClass().getMethod("childById", Class.class, String.class);
                        if (childByIdMethod.invoke(layout, io.wispforest.owo.ui.core.Component.class, "combat_stats") != null ||
                                childByIdMethod.invoke(layout, io.wispforest.owo.ui.core.Component.class, "progress:health") != null) {
                            toRemove.add(layout);
                        }
                    } catch (Exception ignored) {}
                }
                String className = child.getClass().getSimpleName();
                if (className.contains("BoxComponent") || className.equals("Box")) toRemove.add(child);
            }

            // An exception while removing stops the remaining removals, leaving the later targets
            // in the menu.
            Method removeChildMethod = this.getClass().getMethod("removeChild", io.wispforest.owo.ui.core.Component.class);
            for (io.wispforest.owo.ui.core.Component target : toRemove) {
                removeChildMethod.invoke(this, target);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Gets the type of the first parameter of the first declared constructor, then fetches the
     * declared constructor that takes only that type. It makes it accessible and calls it with
     * text. Returns null on any failure, which every caller checks.
     */
    @Unique
    private LabelComponent createLabelComponent(Component text) {
        try {
            Constructor<LabelComponent> labelConstructor = LabelComponent.class.getDeclaredConstructor(LabelComponent.class.getDeclaredConstructors()[0].getParameterTypes()[0]);
            labelConstructor.setAccessible(true);
            return labelConstructor.newInstance(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tries the public child(Component) method first. On failure it invokes the first public
     * one-argument method named child and returns whether or not that call throws, so at most one
     * fallback is tried; if none exists, the column is silently not added.
     */
    @Unique
    private void mountColumnToMenu(FlowLayout column) {
        try {
            Method childMethod = this.getClass().getMethod("child", io.wispforest.owo.ui.core.Component.class);
            childMethod.invoke(this, column);
            return;
        } catch (Exception e) {
            // Fall back to the first public single-argument "child" method.
            for (Method m : this.getClass().getMethods()) {
                if (m.getName().equals("child") && m.getParameterCount() == 1) {
                    try {
                        m.invoke(this, column);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Refreshes the mana and health bars and labels in two independent blocks, each skipped when
     * its bar or label is null and each swallowing its own errors.
     */
    @Unique
    private void updateManaStats(Player player) {
        // --- MANA UPDATE ---
        if (fantasia$dynamicManaBar != null && fantasia$dynamicManaLabel != null) {
            try {
                // 100 stays the maximum when the attribute lookup or its instance yields null.
                double manaMax = 100.0D;
                Attribute manaAttr = BuiltInRegistries.f_256951_.m_7745_(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "max_mana"));

                if (manaAttr != null) {
                    AttributeInstance instance = player.m_21051_(manaAttr);
                    if (instance != null) manaMax = instance.m_22135_();
                }

                double manaCurrent = ClientMagicData.getPlayerMana();
                // Example: 50 current mana against a maximum of 200 gives 0.25, which is passed
                // with bounds 0 and 1 to set the bar to a quarter.
                double manaPercent = Mth.m_14008_(manaCurrent / manaMax, 0.0D, 1.0D);

                fantasia$dynamicManaBar.setPercentage(manaPercent);

                // Updates the label text formatted neatly
                String displayText = I18n.m_118938_("fantasia_core.ui.labels.mana") + " - " + String.format("%.0f", manaCurrent);
                // The value uses %.0f, so 49.6 mana reads "50"; the whole label text is replaced,
                // prefix included.
                updateLabelTextValue(fantasia$dynamicManaLabel, displayText);

            } catch (Exception ignored) {
            }
        }

        // --- HEALTH UPDATE ---
        if (fantasia$dynamicHealthBar != null && fantasia$dynamicHealthLabel != null) {
            try {
                double currentHealth = player.m_21223_();
                double maxHealth = player.m_21233_();

                // Example: 15 health out of 20 gives 0.75 for the bar, and the label below reads
                // "15.0" through %.1f.
                fantasia$dynamicHealthBar.setPercentage(Mth.m_14008_(currentHealth / maxHealth, 0.0D, 1.0D));

                String healthText = I18n.m_118938_("playerex.ui.main.labels.health") + " - " + String.format("%.1f", currentHealth);
                updateLabelTextValue(fantasia$dynamicHealthLabel, healthText);

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Tries text(Component) first and falls back to text(String); if both fail, the label keeps
     * its old text.
     */
    @Unique
    private void updateLabelTextValue(LabelComponent targetLabel, String text) {
        try {
            Method textMethod = targetLabel.getClass().getMethod("text", Component.class);
            textMethod.invoke(targetLabel, Component.m_237113_(text));
        } catch (Exception e) {
            try {
                Method textMethod = targetLabel.getClass().getMethod("text", String.class);
                textMethod.invoke(targetLabel, text);
            } catch (Exception ignored) {}
        }
    }
}
