/*
 * Checks the hostile creeper kinds and what the mod adds around all its kinds: charged kinds that
 * start charged, biome spawn entries, spawn rules and the spawn-egg tab. Biome entries are
 * collected into a map from id path to weight. Spawn rules are checked at one position while the
 * level's difficulty and light change between calls. Each egg in the tab is used once and the
 * entity it spawns is inspected.
 */
package fr.zalvilio.happy_creeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;
import fr.zalvilio.happy_creeper.registry.ModItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HostileKindsAndSpawnsTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void launch() {
        FabricLoaderImpl.launch();
    }

    /**
     * Charged kinds spawned naturally are powered at full health of 20 and are not burning, so
     * their charge comes without the harm a lightning strike does.
     */
    @Test
    void chargedKindsSpawnChargedWithoutHarm() {
        ServerLevel level = new ServerLevel();
        for (EntityType<? extends Creeper> type : List.of(ModEntityTypes.CHARGED_PIG_CREEPER, ModEntityTypes.CHARGED_BETTER_CREEPER)) {
            Creeper creeper = type.spawn(level, POS, EntitySpawnReason.NATURAL);
            assertTrue(creeper.isPowered());
            assertEquals(20.0F, creeper.getHealth());
            assertEquals(0, creeper.getRemainingFireTicks());
        }
    }

    /**
     * Both creepers are created for loading and join the level without a charge, and one level
     * tick charges them. The wounded one keeps its 3 health, the one at 0 health ends at 1, and
     * neither burns.
     */
    @Test
    void anUnchargedChargedCreeperChargesOnItsNextTickKeepingItsLowHealth() {
        ServerLevel level = new ServerLevel();
        Creeper wounded = ModEntityTypes.CHARGED_PIG_CREEPER.create(level, EntitySpawnReason.LOAD);
        wounded.setHealth(3.0F);
        Creeper dead = ModEntityTypes.CHARGED_SIMPLE_CREEPER.create(level, EntitySpawnReason.LOAD);
        dead.setHealth(0.0F);
        level.addFreshEntity(wounded);
        level.addFreshEntity(dead);
        assertFalse(wounded.isPowered() || dead.isPowered());

        level.tick();

        assertTrue(wounded.isPowered() && dead.isPowered());
        assertEquals(3.0F, wounded.getHealth());
        assertEquals(1.0F, dead.getHealth());
        assertEquals(0, wounded.getRemainingFireTicks() + dead.getRemainingFireTicks());
    }

    /**
     * Keys are the id paths of registered types, and spawn entries whose type has no id are
     * skipped. Each kept entry must have minCount × maxCount equal to 1, which for positive counts
     * means groups of exactly one.
     */
    static Map<String, Integer> weights(Biome biome, MobCategory category) {
        Map<String, Integer> weights = new HashMap<>();
        for (Biome.SpawnerData spawn : biome.getMobs(category)) {
            Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(spawn.type());
            if (id != null) {
                assertEquals(1, spawn.minCount() * spawn.maxCount());
                weights.put(id.path(), spawn.weight());
            }
        }
        return weights;
    }

    @Test
    void biomesWhereCreepersSpawnGetTheModSpawnsAndOthersNone() {
        // Plains gets a creeper entry (weight 100, groups of 4) and mushroom fields gets none, so
        // only plains should receive the mod's entries.
        Biome plains = new Biome();
        plains.getMobs(MobCategory.MONSTER).add(new Biome.SpawnerData(EntityType.CREEPER, 100, 4, 4));
        Biome mushroomFields = new Biome();

        BiomeModifications.applyTo(plains);
        BiomeModifications.applyTo(mushroomFields);

        // Seven happy kinds go to the creature list, with weights summing to 30 (12 + 6 + 3 + 1 +
        // 5 + 2 + 1). Twelve hostile kinds go to the monster list, with weights summing to 40 and
        // each charged kind at weight 1. Seven plus twelve makes the mod's 19 types.
        assertEquals(Map.of("happy_creeper", 12, "pig_creeper", 6, "happy_business_creeper", 3, "happy_shiny_creeper", 1,
            "happy_simple_creeper", 5, "happy_better_creeper", 2, "happy_starry_night_creeper", 1), weights(plains, MobCategory.CREATURE));
        assertEquals(Map.ofEntries(Map.entry("dangerous_pig_creeper", 6), Map.entry("charged_pig_creeper", 1),
            Map.entry("business_creeper", 7), Map.entry("charged_business_creeper", 1), Map.entry("shiny_creeper", 3),
            Map.entry("charged_shiny_creeper", 1), Map.entry("simple_creeper", 12), Map.entry("charged_simple_creeper", 1),
            Map.entry("better_creeper", 5), Map.entry("charged_better_creeper", 1), Map.entry("starry_night_creeper", 1),
            Map.entry("charged_starry_night_creeper", 1)), weights(plains, MobCategory.MONSTER));
        assertTrue(mushroomFields.getMobs(MobCategory.CREATURE).isEmpty() && mushroomFields.getMobs(MobCategory.MONSTER).isEmpty());
    }

    @Test
    void spawnRulesWantDarknessAndHostileKindsNoPeaceful() {
        ServerLevel level = new ServerLevel();
        // With a solid block under the position and no light set, both kinds may spawn. Peaceful
        // difficulty rejects only the hostile kind, and a light of 15 rejects both a happy kind
        // and a charged hostile kind.
        level.solidBlocks.add(POS.below());
        RandomSource random = RandomSource.create();
        EntityType<?> happy = ModEntityTypes.HAPPY_SHINY_CREEPER;
        EntityType<?> hostile = ModEntityTypes.DANGEROUS_PIG_CREEPER;

        assertTrue(SpawnPlacements.checkSpawnRules(happy, level, EntitySpawnReason.NATURAL, POS, random));
        assertTrue(SpawnPlacements.checkSpawnRules(hostile, level, EntitySpawnReason.NATURAL, POS, random));

        level.difficulty = Difficulty.PEACEFUL;
        assertTrue(SpawnPlacements.checkSpawnRules(happy, level, EntitySpawnReason.NATURAL, POS, random));
        assertFalse(SpawnPlacements.checkSpawnRules(hostile, level, EntitySpawnReason.NATURAL, POS, random));

        level.difficulty = Difficulty.NORMAL;
        level.light.put(POS, 15);
        assertFalse(SpawnPlacements.checkSpawnRules(happy, level, EntitySpawnReason.NATURAL, POS, random));
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntityTypes.CHARGED_BUSINESS_CREEPER, level, EntitySpawnReason.NATURAL, POS, random));
    }

    @Test
    void theSpawnEggsTabEndsWithTheEggsAndEachEggSpawnsItsType() {
        // The spawn-egg tab starts with shears. The mod's eggs must follow, starting with the
        // happy creeper egg, in the order the mod's types are registered.
        CreativeModeTab tab = new CreativeModeTab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("spawn_eggs")), List.of(Items.SHEARS));
        List<Item> contents = tab.buildContents();
        assertSame(Items.SHEARS, contents.get(0));
        assertSame(ModItems.HAPPY_CREEPER_SPAWN_EGG, contents.get(1));
        // The eggs are declared in the order their types are registered.
        assertEquals(ModStartTest.modEntityTypeIds(), contents.stream().skip(1)
            .map(egg -> BuiltInRegistries.ENTITY_TYPE.getKey(((SpawnEggItem) egg).getType())).toList());

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        // Indices 1 to 19 hold the 19 eggs. The player is never added to the level, so each use
        // adds one entity and the level ends with 19. Happy kinds must spawn with a visible flower
        // and charged_ kinds must spawn powered.
        for (Item item : contents.subList(1, 20)) {
            SpawnEggItem egg = (SpawnEggItem) item;
            egg.useOn(player, POS);
            Entity spawned = level.entities.get(level.entities.size() - 1);
            assertSame(egg.getType(), spawned.getType());
            if (spawned instanceof HappyCreeperEntity happy) {
                assertTrue(happy.hasFlower() && happy.getFlowerBlockStateForRendering().block() != Blocks.AIR);
            } else if (BuiltInRegistries.ENTITY_TYPE.getKey(spawned.getType()).path().startsWith("charged_")) {
                assertTrue(((Creeper) spawned).isPowered());
            }
        }
        assertEquals(19, level.entities.size());
    }
}
