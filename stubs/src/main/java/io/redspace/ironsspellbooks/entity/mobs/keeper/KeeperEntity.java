// Stand-in for Iron's Spells 'n Spellbooks: the Keeper mob, animated by GeckoLib.
package io.redspace.ironsspellbooks.entity.mobs.keeper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class KeeperEntity extends Mob implements GeoAnimatable {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public KeeperEntity(EntityType<? extends KeeperEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Registers no animation controllers, unlike the mod's Keeper, which registers its own.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
