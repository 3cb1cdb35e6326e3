/*
 * Keeps a happy creeper walking toward the player it remembers. Both checks read that player back
 * from the creeper, so the goal ends as soon as the player is forgotten or dead. Each tick the
 * creeper looks at the player and stops once inside stopDistance. Otherwise it asks the navigator
 * for a new path only on every eleventh tick.
 */
package fr.zalvilio.happy_creeper.entity.ai;

import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public final class HappyCreeperFollowPlayerGoal extends Goal {
    private final HappyCreeperEntity happyCreeper;
    private final double speedModifier;
    private final float stopDistance;

    private Player player;
    private int recalculatePathTicks;

    public HappyCreeperFollowPlayerGoal(HappyCreeperEntity happyCreeper, double speedModifier, float stopDistance) {
        this.happyCreeper = happyCreeper;
        this.speedModifier = speedModifier;
        this.stopDistance = stopDistance;
        // Claiming MOVE and LOOK keeps this goal from running alongside other goals that use
        // either control.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        player = happyCreeper.getRememberedPlayer();
        return player != null && player.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        player = happyCreeper.getRememberedPlayer();
        return player != null && player.isAlive();
    }

    @Override
    public void start() {
        recalculatePathTicks = 0;
    }

    @Override
    public void stop() {
        player = null;
        happyCreeper.getNavigation().stop();
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        if (player == null) {
            return;
        }

        happyCreeper.getLookControl().setLookAt(player, 10.0F, happyCreeper.getMaxHeadXRot());

        double distanceToPlayer = happyCreeper.distanceToSqr(player);
        // Squared distances are compared to avoid a square root. A stopDistance of 3 gives 9, so
        // the creeper halts within 3 blocks. While it is halted the repath countdown below does
        // not advance.
        double stopDistanceSquared = stopDistance * stopDistance;
        if (distanceToPlayer <= stopDistanceSquared) {
            happyCreeper.getNavigation().stop();
            return;
        }

        // start() leaves the counter at 0, so the first tick paths at once and resets it to 10.
        // Later ticks see 10 down to 1 and return early. At 0 the check fails, so a new path is
        // requested every 11 ticks.
        if (recalculatePathTicks-- > 0) {
            return;
        }

        recalculatePathTicks = 10;
        happyCreeper.getNavigation().moveTo(player, speedModifier);
    }
}
