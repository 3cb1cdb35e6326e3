/*
 * Keeps a pig-based creeper permanently charged by striking it with a synthetic lightning hit once
 * it is set up on spawn, and again on any server tick where it is not powered. Both paths go
 * through forcePowered, which charges through the normal lightning handling and then puts health
 * back.
 */
package fr.zalvilio.happy_creeper.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public final class ChargedPigCreeperEntity extends DangerousPigCreeperEntity {
    public ChargedPigCreeperEntity(EntityType<? extends ChargedPigCreeperEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public SpawnGroupData finalizeSpawn(
        ServerLevelAccessor level,
        DifficultyInstance difficulty,
        EntitySpawnReason reason,
        SpawnGroupData spawnData
    ) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
        if (level instanceof ServerLevel serverLevel) {
            forcePowered(serverLevel);
        }
        return data;
    }

    @Override
    public void tick() {
        super.tick();
        // Runs only on the server and only while uncharged, so a creeper already powered costs one
        // flag check per tick; if the bolt could not be created, the next tick tries again.
        if (!this.level().isClientSide() && !this.isPowered() && this.level() instanceof ServerLevel serverLevel) {
            forcePowered(serverLevel);
        }
    }

    private void forcePowered(ServerLevel serverLevel) {
        LightningBolt lightningBolt = EntityType.LIGHTNING_BOLT.create(serverLevel, EntitySpawnReason.TRIGGERED);
        if (lightningBolt == null) {
            return;
        }

        // Charge via a lightning hit, then undo its fire and restore the previous health
        lightningBolt.copyPosition(this);
        // Health is raised to full before the hit so the strike cannot kill it, then restored and
        // clamped to between 1 and max; for example, 0.5 of 20 comes back as 1.0, and 14 stays 14.
        float previousHealth = this.getHealth();
        this.setHealth(this.getMaxHealth());
        this.thunderHit(serverLevel, lightningBolt);
        // The hit sets the creeper alight, so the fire is put out straight away.
        this.clearFire();
        this.setHealth(Math.max(1.0F, Math.min(this.getMaxHealth(), previousHealth)));
    }
}
