// Stand-in for Minecraft: the game's registries, in the order they are filled.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    /**
     * Plain registries, so an unknown id gives null; Minecraft's block and item registries are
     * defaulted and give air.
     */
    public static final Registry<Block> BLOCK = new Registry<>(Registries.f_256747_);
    public static final Registry<Item> ITEM = new Registry<>(Registries.f_256913_);
    public static final Registry<Attribute> f_256951_ = new Registry<>(Registries.ATTRIBUTE);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.f_256922_);
    public static final List<Registry<?>> REGISTRIES = List.of(BLOCK, ITEM, f_256951_, BLOCK_ENTITY_TYPE);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.stream().filter(registry -> registry.key().equals(key)).findFirst().orElseThrow();
    }
}
