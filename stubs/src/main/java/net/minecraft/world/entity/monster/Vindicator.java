// Stand-in for Minecraft: the vindicator, attacking when aggressive and crossing its arms otherwise.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Vindicator extends AbstractIllager {
    public Vindicator(EntityType<? extends Vindicator> type, Level level) {
        super(type, level);
    }

    @Override
    public IllagerArmPose m_6768_() {
        return m_5912_() ? IllagerArmPose.ATTACKING : IllagerArmPose.CROSSED;
    }
}
