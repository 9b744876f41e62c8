// Stand-in for MCA: the villager model with breasts, which follow the body's visibility.
package forge.net.mca.client.model;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class VillagerEntityModelMCA<T extends LivingEntity> extends HumanoidModel<T> implements CommonVillagerModel<T> {
    private final ModelPart breasts = new ModelPart("breasts");
    public final ModelPart breastsWear = new ModelPart("breastsWear");

    public VillagerEntityModelMCA(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        breasts.f_104207_ = breastsWear.f_104207_ = root.m_171324_("body").f_104207_;
    }

    public void copyVisibility(HumanoidModel<?> model) {
        model.root.children.forEach((name, part) -> {
            ModelPart own = root.children.get(name);
            if (own != null) own.f_104207_ = part.f_104207_;
        });
        breasts.f_104207_ = breastsWear.f_104207_ = root.m_171324_("body").f_104207_;
    }

    @Override
    public ModelPart getBreastPart() {
        return breasts;
    }

    @Override
    public Iterable<ModelPart> getBreastParts() {
        return List.of(breasts, breastsWear);
    }
}
