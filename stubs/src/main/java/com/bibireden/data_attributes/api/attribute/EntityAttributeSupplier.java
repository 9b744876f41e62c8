// Stand-in for Data Attributes: supplies the attribute registered under an id.
package com.bibireden.data_attributes.api.attribute;

import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public record EntityAttributeSupplier(ResourceLocation id) implements Supplier<Attribute> {
    public Attribute get() { return BuiltInRegistries.f_256951_.m_7745_(id); }
}
