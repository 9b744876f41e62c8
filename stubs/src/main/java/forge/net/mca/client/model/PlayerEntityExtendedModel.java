// Stand-in for MCA: the player model with breasts, shown on set-up.
package forge.net.mca.client.model;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerEntityExtendedModel<T extends LivingEntity> extends PlayerModel<T> {
    public ModelPart breasts = new ModelPart("breasts");
    public ModelPart breastsWear = new ModelPart("breastsWear");

    public PlayerEntityExtendedModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        breasts.f_104207_ = true;
        breastsWear.f_104207_ = true;
    }
}
