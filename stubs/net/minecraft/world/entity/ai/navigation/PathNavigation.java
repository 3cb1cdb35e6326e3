// Stand-in for Minecraft's PathNavigation: walks the mob straight to where the target stood, at its speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * Always true with no path search, while Minecraft pathfinds around blocks and returns false
     * when no path exists.
     */
    public boolean moveTo(Entity entity, double speedModifier) {
        this.target = entity.position();
        this.speedModifier = speedModifier;
        return true;
    }

    public void stop() {
        this.target = null;
    }

    public boolean isDone() {
        return this.target == null;
    }

    public void tick() {
        if (this.target == null) {
            return;
        }
        double dx = this.target.x() - this.mob.getX();
        double dz = this.target.z() - this.mob.getZ();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * this.speedModifier;
        if (distance <= step) {
            this.mob.setPos(this.target.x(), this.mob.getY(), this.target.z());
            this.target = null;
        } else {
            this.mob.setPos(this.mob.getX() + dx / distance * step, this.mob.getY(), this.mob.getZ() + dz / distance * step);
        }
    }
}
