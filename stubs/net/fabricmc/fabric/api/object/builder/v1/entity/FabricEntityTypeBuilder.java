// Stand-in for Fabric API's FabricEntityTypeBuilder: builds an EntityType with its factory, category, size, attributes and spawn rule.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.levelgen.Heightmap;

public final class FabricEntityTypeBuilder<T extends Entity> {
    private MobCategory category = MobCategory.MISC;
    private EntityType.EntityFactory<T> factory;
    private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
    private Supplier<AttributeSupplier.Builder> attributes;
    private SpawnPlacements.SpawnPredicate<T> spawnPredicate;

    private FabricEntityTypeBuilder() {
    }

    public static <T extends Mob> FabricEntityTypeBuilder<T> createMob() {
        return new FabricEntityTypeBuilder<>();
    }

    public FabricEntityTypeBuilder<T> mobCategory(MobCategory category) {
        this.category = category;
        return this;
    }

    public FabricEntityTypeBuilder<T> entityFactory(EntityType.EntityFactory<T> factory) {
        this.factory = factory;
        return this;
    }

    public FabricEntityTypeBuilder<T> dimensions(EntityDimensions dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder<T> defaultAttributes(Supplier<AttributeSupplier.Builder> attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * The placement type and heightmap are dropped here, while Fabric passes all three to the
     * game's spawn placement registration.
     */
    public FabricEntityTypeBuilder<T> spawnPlacement(SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> spawnPredicate) {
        this.spawnPredicate = spawnPredicate;
        return this;
    }

    // Tracking only matters to a networked client, which the stand-in has none of.
    public FabricEntityTypeBuilder<T> trackRangeBlocks(int blocks) {
        return this;
    }

    public FabricEntityTypeBuilder<T> trackedUpdateRate(int ticks) {
        return this;
    }

    public EntityType<T> build(ResourceKey<EntityType<?>> key) {
        return new EntityType<>(this.factory, this.category, this.dimensions, this.attributes == null ? null : this.attributes.get().build(), this.spawnPredicate);
    }
}
