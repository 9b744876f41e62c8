// Stand-in for MCA: what MCA's villager models share, their breast parts.
package forge.net.mca.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public interface CommonVillagerModel<T extends LivingEntity> {
    ModelPart getBreastPart();

    Iterable<ModelPart> getBreastParts();
}
