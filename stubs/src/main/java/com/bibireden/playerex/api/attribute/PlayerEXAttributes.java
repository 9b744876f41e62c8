// Stand-in for PlayerEX: the ids of the primary attributes that players level.
package com.bibireden.playerex.api.attribute;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class PlayerEXAttributes {
    public static Set<ResourceLocation> PRIMARY_ATTRIBUTE_IDS;
}
