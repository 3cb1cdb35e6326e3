// Stand-in for Minecraft's EntityType: creates its entities, which take its default attributes.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Creeper> CREEPER = new EntityType<>(Creeper::new, MobCategory.MONSTER, EntityDimensions.scalable(0.6F, 1.7F), Creeper.createAttributes().build(), null);
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>(LightningBolt::new, MobCategory.MISC, EntityDimensions.scalable(0.0F, 0.0F), null, null);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, EntityDimensions.scalable(0.25F, 0.25F), null, null);
    public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, EntityDimensions.scalable(0.6F, 1.8F), new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).build(), null);

    final SpawnPlacements.SpawnPredicate<T> spawnPredicate;
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final AttributeSupplier attributes;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, AttributeSupplier attributes, SpawnPlacements.SpawnPredicate<T> spawnPredicate) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.attributes = attributes;
        this.spawnPredicate = spawnPredicate;
    }

    public T create(Level level, EntitySpawnReason reason) {
        return this.factory == null ? null : this.factory.create(this, level);
    }

    // The host's spawn of this type at a position: create, place, finalizeSpawn, add to the level.
    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        T entity = this.create(level, reason);
        if (entity == null) {
            return null;
        }
        // Yaw stays 0 here, while Minecraft gives the new entity a random yaw and turns a mob's
        // head and body to match.
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        if (entity instanceof Mob mob) {
            // A blank difficulty here, while Minecraft passes the local difficulty at the
            // position.
            mob.finalizeSpawn(level, new DifficultyInstance(), reason, null);
        }
        level.addFreshEntity(entity);
        return entity;
    }

    public MobCategory getCategory() {
        return this.category;
    }

    public EntityDimensions getDimensions() {
        return this.dimensions;
    }

    public AttributeSupplier getDefaultAttributes() {
        return this.attributes;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
