// Stand-in for Fabric API's BiomeModifications: keeps each spawn entry with its selector.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;

public final class BiomeModifications {
    private static final List<SpawnEntry> SPAWNS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        SPAWNS.add(new SpawnEntry(selector, category, new Biome.SpawnerData(entityType, weight, minGroupSize, maxGroupSize)));
    }

    // What Fabric does to each biome as the server starts: the entries whose selector matches join its spawn lists.
    public static void applyTo(Biome biome) {
        BiomeSelectionContext context = new BiomeSelectionContext(biome);
        SPAWNS.stream().filter(entry -> entry.selector().test(context)).toList()
                .forEach(entry -> biome.getMobs(entry.category()).add(entry.spawn()));
    }

    private record SpawnEntry(Predicate<BiomeSelectionContext> selector, MobCategory category, Biome.SpawnerData spawn) {
    }
}
