/*
 * Creeper subtype that behaves like a vanilla creeper and serves as the base for the permanently
 * charged pig creeper. It reuses the creeper attribute set and the standard hostile spawn test.
 */
package fr.zalvilio.happy_creeper.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class DangerousPigCreeperEntity extends Creeper {
    public DangerousPigCreeperEntity(EntityType<? extends DangerousPigCreeperEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Same health and speed as a vanilla creeper; changing these also affects the charged
     * subclass.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Creeper.createAttributes();
    }

    public static boolean canSpawn(
        EntityType<? extends Creeper> entityType,
        ServerLevelAccessor level,
        EntitySpawnReason spawnReason,
        BlockPos pos,
        RandomSource random
    ) {
        // Spawning follows the hostile-mob test, so it needs darkness and is refused on peaceful
        // difficulty.
        return Monster.checkMonsterSpawnRules(entityType, level, spawnReason, pos, random);
    }
}
