/*
 * Builds and registers all of the mod's entity types in static fields, so the registrations run
 * once, when the class is first initialized. register() then adds natural spawns for them. Every
 * type is built the same way: a category, a constructor reference, a 0.6 by 1.7 box, default
 * attributes, a ground spawn rule with its check, tracking settings, and a registry key made from
 * the same identifier it is registered under. Each of the five named variants comes as a
 * dangerous, a happy and a charged type made by three helpers. addVariantSpawns ties those three
 * types back to one weight record.
 */
package fr.zalvilio.happy_creeper.registry;

import fr.zalvilio.happy_creeper.HappyCreeperMod;
import fr.zalvilio.happy_creeper.entity.ChargedPigCreeperEntity;
import fr.zalvilio.happy_creeper.entity.ChargedVariantCreeperEntity;
import fr.zalvilio.happy_creeper.entity.DangerousPigCreeperEntity;
import fr.zalvilio.happy_creeper.entity.DangerousVariantCreeperEntity;
import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;
import fr.zalvilio.happy_creeper.entity.PigCreeperEntity;
import fr.zalvilio.happy_creeper.entity.VariantHappyCreeperEntity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;

public final class ModEntityTypes {
    /**
     * Weights count only against other spawn entries of the same category in a biome.
     * HAPPY_CREEPER and PIG_CREEPER both go into the CREATURE list, so with 12 against 6 a happy
     * creeper is picked twice as often as a pig creeper. The dangerous and charged pig weights are
     * compared within the MONSTER list instead.
     */
    private static final int HAPPY_CREEPER_SPAWN_WEIGHT = 12;
    private static final int PIG_CREEPER_SPAWN_WEIGHT = 6;
    private static final int DANGEROUS_PIG_CREEPER_SPAWN_WEIGHT = 6;
    private static final int CHARGED_PIG_CREEPER_SPAWN_WEIGHT = 1;
    /**
     * Arguments are dangerous, happy, charged. For business creepers, 7 goes to BUSINESS_CREEPER
     * and 1 to CHARGED_BUSINESS_CREEPER in the MONSTER list, so the plain type outweighs the
     * charged one seven to one. The 3 goes to HAPPY_BUSINESS_CREEPER in the CREATURE list.
     */
    private static final VariantSpawnWeights BUSINESS_CREEPER_SPAWN_WEIGHTS = new VariantSpawnWeights(7, 3, 1);
    private static final VariantSpawnWeights SHINY_CREEPER_SPAWN_WEIGHTS = new VariantSpawnWeights(3, 1, 1);
    private static final VariantSpawnWeights SIMPLE_CREEPER_SPAWN_WEIGHTS = new VariantSpawnWeights(12, 5, 1);
    private static final VariantSpawnWeights BETTER_CREEPER_SPAWN_WEIGHTS = new VariantSpawnWeights(5, 2, 1);
    /**
     * Starry night uses 1 in every role, and no variant has a lower weight in any role. Every
     * charged variant also gets 1.
     */
    private static final VariantSpawnWeights STARRY_NIGHT_CREEPER_SPAWN_WEIGHTS = new VariantSpawnWeights(1, 1, 1);

    /**
     * Each identifier must stay above the type that uses it. It is set by a method call during
     * static initialization, so a type declared before its identifier would read null.
     */
    public static final Identifier HAPPY_CREEPER_ID = HappyCreeperMod.id("happy_creeper");
    /**
     * Registered in the global entity type registry while the class initializes. The ResourceKey
     * given to build is made from the same identifier, which keeps the type's own key equal to its
     * registry entry. CREATURE places it with passive mobs rather than monsters. Track range 10 is
     * shared by every CREATURE type here, and all types use update rate 2.
     */
    public static final EntityType<HappyCreeperEntity> HAPPY_CREEPER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            HAPPY_CREEPER_ID,
            FabricEntityTypeBuilder.<HappyCreeperEntity>createMob()
                    .mobCategory(MobCategory.CREATURE)
                    .entityFactory(HappyCreeperEntity::new)
                    .dimensions(EntityDimensions.scalable(0.6F, 1.7F))
                    .defaultAttributes(HappyCreeperEntity::createAttributes)
                    .spawnPlacement(
                            SpawnPlacementTypes.ON_GROUND,
                            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            HappyCreeperEntity::canSpawn
                    )
                    .trackRangeBlocks(10)
                    .trackedUpdateRate(2)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, HAPPY_CREEPER_ID))
    );

    /**
     * Differs from HAPPY_CREEPER only in its constructor and attribute source. It still uses
     * HappyCreeperEntity::canSpawn as its spawn check.
     */
    public static final Identifier PIG_CREEPER_ID = HappyCreeperMod.id("pig_creeper");
    public static final EntityType<PigCreeperEntity> PIG_CREEPER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            PIG_CREEPER_ID,
            FabricEntityTypeBuilder.<PigCreeperEntity>createMob()
                    .mobCategory(MobCategory.CREATURE)
                    .entityFactory(PigCreeperEntity::new)
                    .dimensions(EntityDimensions.scalable(0.6F, 1.7F))
                    .defaultAttributes(PigCreeperEntity::createAttributes)
                    .spawnPlacement(
                            SpawnPlacementTypes.ON_GROUND,
                            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            HappyCreeperEntity::canSpawn
                    )
                    .trackRangeBlocks(10)
                    .trackedUpdateRate(2)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, PIG_CREEPER_ID))
    );

    /**
     * The first MONSTER type. It uses its own attributes and spawn check and the smaller track
     * range of 8 that all MONSTER types here share.
     */
    public static final Identifier DANGEROUS_PIG_CREEPER_ID = HappyCreeperMod.id("dangerous_pig_creeper");
    public static final EntityType<DangerousPigCreeperEntity> DANGEROUS_PIG_CREEPER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            DANGEROUS_PIG_CREEPER_ID,
            FabricEntityTypeBuilder.<DangerousPigCreeperEntity>createMob()
                    .mobCategory(MobCategory.MONSTER)
                    .entityFactory(DangerousPigCreeperEntity::new)
                    .dimensions(EntityDimensions.scalable(0.6F, 1.7F))
                    .defaultAttributes(DangerousPigCreeperEntity::createAttributes)
                    .spawnPlacement(
                            SpawnPlacementTypes.ON_GROUND,
                            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            DangerousPigCreeperEntity::canSpawn
                    )
                    .trackRangeBlocks(8)
                    .trackedUpdateRate(2)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, DANGEROUS_PIG_CREEPER_ID))
    );

    /**
     * Takes its attributes and spawn check from DangerousPigCreeperEntity, so only the constructor
     * and identifier set it apart from DANGEROUS_PIG_CREEPER.
     */
    public static final Identifier CHARGED_PIG_CREEPER_ID = HappyCreeperMod.id("charged_pig_creeper");
    public static final EntityType<ChargedPigCreeperEntity> CHARGED_PIG_CREEPER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            CHARGED_PIG_CREEPER_ID,
            FabricEntityTypeBuilder.<ChargedPigCreeperEntity>createMob()
                    .mobCategory(MobCategory.MONSTER)
                    .entityFactory(ChargedPigCreeperEntity::new)
                    .dimensions(EntityDimensions.scalable(0.6F, 1.7F))
                    .defaultAttributes(DangerousPigCreeperEntity::createAttributes)
                    .spawnPlacement(
                            SpawnPlacementTypes.ON_GROUND,
                            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            DangerousPigCreeperEntity::canSpawn
                    )
                    .trackRangeBlocks(8)
                    .trackedUpdateRate(2)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, CHARGED_PIG_CREEPER_ID))
    );

    /**
     * Each path passed to a helper becomes both the registry identifier and the key given to
     * build. The types register in field order: dangerous, happy, then charged for each variant.
     */
    public static final EntityType<DangerousVariantCreeperEntity> BUSINESS_CREEPER =
            registerDangerousVariant("business_creeper");
    public static final EntityType<VariantHappyCreeperEntity> HAPPY_BUSINESS_CREEPER =
            registerHappyVariant("happy_business_creeper");
    public static final EntityType<ChargedVariantCreeperEntity> CHARGED_BUSINESS_CREEPER =
            registerChargedVariant("charged_business_creeper");

    public static final EntityType<DangerousVariantCreeperEntity> SHINY_CREEPER =
            registerDangerousVariant("shiny_creeper");
    public static final EntityType<VariantHappyCreeperEntity> HAPPY_SHINY_CREEPER =
            registerHappyVariant("happy_shiny_creeper");
    public static final EntityType<ChargedVariantCreeperEntity> CHARGED_SHINY_CREEPER =
            registerChargedVariant("charged_shiny_creeper");

    public static final EntityType<DangerousVariantCreeperEntity> SIMPLE_CREEPER =
            registerDangerousVariant("simple_creeper");
    public static final EntityType<VariantHappyCreeperEntity> HAPPY_SIMPLE_CREEPER =
            registerHappyVariant("happy_simple_creeper");
    public static final EntityType<ChargedVariantCreeperEntity> CHARGED_SIMPLE_CREEPER =
            registerChargedVariant("charged_simple_creeper");

    public static final EntityType<DangerousVariantCreeperEntity> BETTER_CREEPER =
            registerDangerousVariant("better_creeper");
    public static final EntityType<VariantHappyCreeperEntity> HAPPY_BETTER_CREEPER =
            registerHappyVariant("happy_better_creeper");
    public static final EntityType<ChargedVariantCreeperEntity> CHARGED_BETTER_CREEPER =
            registerChargedVariant("charged_better_creeper");

    public static final EntityType<DangerousVariantCreeperEntity> STARRY_NIGHT_CREEPER =
            registerDangerousVariant("starry_night_creeper");
    public static final EntityType<VariantHappyCreeperEntity> HAPPY_STARRY_NIGHT_CREEPER =
            registerHappyVariant("happy_starry_night_creeper");
    public static final EntityType<ChargedVariantCreeperEntity> CHARGED_STARRY_NIGHT_CREEPER =
            registerChargedVariant("charged_starry_night_creeper");

    private ModEntityTypes() {
    }

    /**
     * Adds only spawn entries. The types themselves are created by the static fields, which the
     * JVM initializes before this method body can run.
     */
    public static void register() {
        // BiomeSelectors.spawnsOneOf(EntityType.CREEPER) selects biomes whose spawn settings list
        // the vanilla creeper, so these mobs appear only where creepers can. The last two
        // arguments, 1 and 1, are the minimum and maximum group size, so each spawn is a single
        // mob.
        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityType.CREEPER),
                MobCategory.CREATURE,
                HAPPY_CREEPER,
                HAPPY_CREEPER_SPAWN_WEIGHT,
                1,
                1
        );
        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityType.CREEPER),
                MobCategory.CREATURE,
                PIG_CREEPER,
                PIG_CREEPER_SPAWN_WEIGHT,
                1,
                1
        );
        // Same biomes and group size as the entries above, but placed in the MONSTER list, where
        // weight 6 competes with the biome's other monsters.
        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityType.CREEPER),
                MobCategory.MONSTER,
                DANGEROUS_PIG_CREEPER,
                DANGEROUS_PIG_CREEPER_SPAWN_WEIGHT,
                1,
                1
        );
        // With weight 1, this is the rarest of the four pig and happy entries added directly here.
        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityType.CREEPER),
                MobCategory.MONSTER,
                CHARGED_PIG_CREEPER,
                CHARGED_PIG_CREEPER_SPAWN_WEIGHT,
                1,
                1
        );
        // Each call adds three entries, so the five variants add fifteen spawn entries on top of
        // the four above.
        addVariantSpawns(BUSINESS_CREEPER, HAPPY_BUSINESS_CREEPER, CHARGED_BUSINESS_CREEPER, BUSINESS_CREEPER_SPAWN_WEIGHTS);
        addVariantSpawns(SHINY_CREEPER, HAPPY_SHINY_CREEPER, CHARGED_SHINY_CREEPER, SHINY_CREEPER_SPAWN_WEIGHTS);
        addVariantSpawns(SIMPLE_CREEPER, HAPPY_SIMPLE_CREEPER, CHARGED_SIMPLE_CREEPER, SIMPLE_CREEPER_SPAWN_WEIGHTS);
        addVariantSpawns(BETTER_CREEPER, HAPPY_BETTER_CREEPER, CHARGED_BETTER_CREEPER, BETTER_CREEPER_SPAWN_WEIGHTS);
        addVariantSpawns(STARRY_NIGHT_CREEPER, HAPPY_STARRY_NIGHT_CREEPER, CHARGED_STARRY_NIGHT_CREEPER, STARRY_NIGHT_CREEPER_SPAWN_WEIGHTS);
    }

    /**
     * Builds a CREATURE type whose entities are VariantHappyCreeperEntity but whose attributes and
     * spawn check come from HappyCreeperEntity. A happy variant therefore differs from
     * HAPPY_CREEPER only in its class and identifier.
     */
    private static EntityType<VariantHappyCreeperEntity> registerHappyVariant(String path) {
        Identifier id = HappyCreeperMod.id(path);
        return Registry.register(
                BuiltInRegistries.ENTITY_TYPE,
                id,
                FabricEntityTypeBuilder.<VariantHappyCreeperEntity>createMob()
                        .mobCategory(MobCategory.CREATURE)
                        .entityFactory(VariantHappyCreeperEntity::new)
                        .dimensions(EntityDimensions.scalable(0.6F, 1.7F))
                        .defaultAttributes(HappyCreeperEntity::createAttributes)
                        .spawnPlacement(
                                SpawnPlacementTypes.ON_GROUND,
                                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                                HappyCreeperEntity::canSpawn
                        )
                        .trackRangeBlocks(10)
                        .trackedUpdateRate(2)
                        .build(ResourceKey.create(Registries.ENTITY_TYPE, id))
        );
    }

    /**
     * MONSTER builder for the plain type of each variant, with DangerousVariantCreeperEntity's
     * attributes and spawn check and track range 8.
     */
    private static EntityType<DangerousVariantCreeperEntity> registerDangerousVariant(String path) {
        Identifier id = HappyCreeperMod.id(path);
        return Registry.register(
                BuiltInRegistries.ENTITY_TYPE,
                id,
                FabricEntityTypeBuilder.<DangerousVariantCreeperEntity>createMob()
                        .mobCategory(MobCategory.MONSTER)
                        .entityFactory(DangerousVariantCreeperEntity::new)
                        .dimensions(EntityDimensions.scalable(0.6F, 1.7F))
                        .defaultAttributes(DangerousVariantCreeperEntity::createAttributes)
                        .spawnPlacement(
                                SpawnPlacementTypes.ON_GROUND,
                                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                                DangerousVariantCreeperEntity::canSpawn
                        )
                        .trackRangeBlocks(8)
                        .trackedUpdateRate(2)
                        .build(ResourceKey.create(Registries.ENTITY_TYPE, id))
        );
    }

    /**
     * Same settings as registerDangerousVariant except the constructor, so charged variants share
     * their attributes and spawn check with the dangerous ones.
     */
    private static EntityType<ChargedVariantCreeperEntity> registerChargedVariant(String path) {
        Identifier id = HappyCreeperMod.id(path);
        return Registry.register(
                BuiltInRegistries.ENTITY_TYPE,
                id,
                FabricEntityTypeBuilder.<ChargedVariantCreeperEntity>createMob()
                        .mobCategory(MobCategory.MONSTER)
                        .entityFactory(ChargedVariantCreeperEntity::new)
                        .dimensions(EntityDimensions.scalable(0.6F, 1.7F))
                        .defaultAttributes(DangerousVariantCreeperEntity::createAttributes)
                        .spawnPlacement(
                                SpawnPlacementTypes.ON_GROUND,
                                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                                DangerousVariantCreeperEntity::canSpawn
                        )
                        .trackRangeBlocks(8)
                        .trackedUpdateRate(2)
                        .build(ResourceKey.create(Registries.ENTITY_TYPE, id))
        );
    }

    /**
     * Sends each weight in the record to its type and fixes each type's category: dangerous and
     * charged types join MONSTER, and the happy type joins CREATURE. Any Mob type is accepted in
     * each position, so passing the types in the wrong order still compiles but gives them swapped
     * weights and categories.
     */
    private static void addVariantSpawns(
            EntityType<? extends Mob> dangerousCreeper,
            EntityType<? extends Mob> happyCreeper,
            EntityType<? extends Mob> chargedCreeper,
            VariantSpawnWeights spawnWeights
    ) {
        addCreeperBiomeSpawn(MobCategory.MONSTER, dangerousCreeper, spawnWeights.dangerousWeight());
        addCreeperBiomeSpawn(MobCategory.CREATURE, happyCreeper, spawnWeights.happyWeight());
        addCreeperBiomeSpawn(MobCategory.MONSTER, chargedCreeper, spawnWeights.chargedWeight());
    }

    /**
     * Uses the same creeper-biome selector and group size of one as the direct calls in
     * register(). The weight counts only within the given category.
     */
    private static void addCreeperBiomeSpawn(MobCategory category, EntityType<? extends Mob> entityType, int weight) {
        BiomeModifications.addSpawn(
                BiomeSelectors.spawnsOneOf(EntityType.CREEPER),
                category,
                entityType,
                weight,
                1,
                1
        );
    }

    /**
     * Holds one variant's three weights in the order dangerous, happy, charged, which matches the
     * order of the type arguments to addVariantSpawns.
     */
    private record VariantSpawnWeights(int dangerousWeight, int happyWeight, int chargedWeight) {
    }
}
