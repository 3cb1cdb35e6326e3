// Stand-in for Minecraft's GoalSelector: a goal starts when it can be used and no running goal of the same or a lower number holds one of its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        this.goals.add(new WrappedGoal(priority, goal));
        this.goals.sort(Comparator.comparingInt(wrapped -> wrapped.priority));
    }

    public void tick() {
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running && !wrapped.goal.canContinueToUse()) {
                this.stop(wrapped);
            }
        }
        for (WrappedGoal wrapped : this.goals) {
            // This stub checks only priority, while Minecraft also lets a goal take a flag only
            // when the goal holding it can be interrupted.
            boolean free = wrapped.goal.getFlags().stream()
                    .allMatch(flag -> !this.lockedFlags.containsKey(flag) || this.lockedFlags.get(flag).priority > wrapped.priority);
            if (wrapped.running || !free || !wrapped.goal.canUse()) {
                continue;
            }
            for (Goal.Flag flag : wrapped.goal.getFlags()) {
                WrappedGoal holder = this.lockedFlags.get(flag);
                if (holder != null) {
                    this.stop(holder);
                }
                this.lockedFlags.put(flag, wrapped);
            }
            wrapped.running = true;
            wrapped.goal.start();
        }
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running) {
                wrapped.goal.tick();
            }
        }
    }

    private void stop(WrappedGoal wrapped) {
        wrapped.running = false;
        wrapped.goal.stop();
        wrapped.goal.getFlags().forEach(flag -> this.lockedFlags.remove(flag, wrapped));
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
