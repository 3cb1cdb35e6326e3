// Stand-in for Minecraft's LivingEntity: health, attributes, body and head rotation, sight, hurt and death sounds.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRotO;
    // What Minecraft keeps in its walk animation state: how far the legs have swung, and how fast.
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    private final AttributeSupplier attributes;
    private float yHeadRot;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = type.getDefaultAttributes();
        this.health = this.getMaxHealth();
    }

    @Override
    public void tick() {
        double oldX = this.getX();
        double oldZ = this.getZ();
        super.tick();
        this.aiStep();
        float moved = (float) Math.min(Math.hypot(this.getX() - oldX, this.getZ() - oldZ) * 4.0, 1.0);
        this.walkAnimationSpeed += (moved - this.walkAnimationSpeed) * 0.4F;
        this.walkAnimationPos += this.walkAnimationSpeed;
    }

    protected void aiStep() {
    }

    public double getAttributeValue(Attributes attribute) {
        return this.attributes.getValue(attribute);
    }

    public float getHealth() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && this.health > 0.0F;
    }

    // Hurting plays the hurt sound, or the death sound when the damage kills.
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // No invulnerability, armor or hurt-cooldown checks here, while Minecraft ignores most
        // damage to invulnerable entities and limits repeated hits during the hurt cooldown.
        if (!this.isAlive()) {
            return false;
        }
        this.setHealth(this.health - amount);
        this.playSound(this.isAlive() ? this.getHurtSound(source) : this.getDeathSound(), 1.0F, 1.0F);
        return true;
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        // Null here, so hurts are silent, while Minecraft's default is the generic hurt sound.
        return null;
    }

    protected SoundEvent getDeathSound() {
        // Null here, so deaths are silent, while Minecraft's default is the generic death sound.
        return null;
    }

    // Walks the line between the two eyes in quarter blocks; any solid block on it blocks the sight.
    public boolean hasLineOfSight(Entity entity) {
        if (entity.level() != this.level()) {
            return false;
        }
        double dx = entity.getX() - this.getX();
        double dy = entity.getEyeY() - this.getEyeY();
        double dz = entity.getZ() - this.getZ();
        // No distance limit here, while Minecraft gives false beyond 128 blocks and traces block
        // shapes rather than sampling quarter-block points.
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0);
        for (int step = 1; step < steps; step++) {
            double t = step / (double) steps;
            if (this.level().solidBlocks.contains(BlockPos.containing(this.getX() + dx * t, this.getEyeY() + dy * t, this.getZ() + dz * t))) {
                return false;
            }
        }
        return true;
    }

    public void setYBodyRot(float yBodyRot) {
        this.yBodyRot = yBodyRot;
    }

    public float getYHeadRot() {
        return this.yHeadRot;
    }

    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }
}
