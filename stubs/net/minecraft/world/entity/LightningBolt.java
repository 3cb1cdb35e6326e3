// Stand-in for Minecraft's LightningBolt: on its first tick it strikes every entity within 3 blocks, then it is gone.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel level) {
            for (Entity entity : List.copyOf(level.entities)) {
                if (entity != this && !entity.isRemoved() && entity.distanceToSqr(this) <= 9.0) {
                    entity.thunderHit(level, this);
                }
            }
        }
        this.discard();
    }
}
