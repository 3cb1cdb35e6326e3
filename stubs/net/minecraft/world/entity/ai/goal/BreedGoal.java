// Stand-in for Minecraft's BreedGoal: an animal in love walks to the nearest mate in love within 8 blocks; after 3 seconds close by, they make a baby.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    private final Animal animal;
    private final double speedModifier;
    private Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        this.partner = this.animal.level().entities.stream()
                .filter(entity -> entity instanceof Animal other && this.animal.canMate(other) && this.animal.distanceToSqr(other) <= 64.0)
                .map(Animal.class::cast)
                .min(Comparator.comparingDouble(this.animal::distanceToSqr))
                .orElse(null);
        return this.partner != null;
    }

    @Override
    public boolean canContinueToUse() {
        return this.partner.isAlive() && this.partner.isInLove() && this.loveTime < 60;
    }

    @Override
    public void stop() {
        this.partner = null;
        this.loveTime = 0;
    }

    @Override
    public void tick() {
        this.animal.getLookControl().setLookAt(this.partner, 10.0F, this.animal.getMaxHeadXRot());
        this.animal.getNavigation().moveTo(this.partner, this.speedModifier);
        if (++this.loveTime >= 60 && this.animal.distanceToSqr(this.partner) < 9.0) {
            this.animal.spawnChildFromBreeding((ServerLevel) this.animal.level(), this.partner);
        }
    }
}
