/*
 * Copies position, rotation, motion, pose, health, naming and a few flags from one mob onto
 * another, so a converted entity picks up where the old one left off.
 */
package fr.zalvilio.happy_creeper.entity;

import net.minecraft.world.entity.Mob;

public final class MobConversionUtil {
    private MobConversionUtil() {
    }

    public static <T extends Mob> void copyCommonState(Mob source, T target) {
        target.copyPosition(source);
        target.setYRot(source.getYRot());
        target.setXRot(source.getXRot());
        target.setYBodyRot(source.yBodyRot);
        target.setYHeadRot(source.getYHeadRot());
        // Previous-tick body and head rotations are copied too, so the first rendered frame does
        // not swing in from a default angle.
        target.yBodyRotO = source.yBodyRotO;
        target.yHeadRotO = source.yHeadRotO;
        target.setDeltaMovement(source.getDeltaMovement());
        target.setPose(source.getPose());
        // Health is capped by the target's maximum: 30 into a mob with a maximum of 20 gives 20,
        // while 7 stays 7.
        target.setHealth(Math.min(target.getMaxHealth(), source.getHealth()));
        target.setSilent(source.isSilent());
        target.setInvulnerable(source.isInvulnerable());
        // Persistence and no-AI are only ever switched on here, never cleared on the target.
        if (source.isPersistenceRequired()) {
            target.setPersistenceRequired();
        }
        if (source.isNoAi()) {
            target.setNoAi(true);
        }
        if (source.hasCustomName()) {
            target.setCustomName(source.getCustomName());
            target.setCustomNameVisible(source.isCustomNameVisible());
        }
    }
}
