// Stand-in for a Minecraft biome: only its spawn lists, by category.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class Biome {
    private final Map<MobCategory, List<SpawnerData>> spawns = new EnumMap<>(MobCategory.class);

    public List<SpawnerData> getMobs(MobCategory category) {
        // Creates a mutable list, while Minecraft's biome spawn lists are fixed.
        return this.spawns.computeIfAbsent(category, key -> new ArrayList<>());
    }

    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
    }
}
