// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    public static Predicate<BiomeSelectionContext> spawnsOneOf(EntityType<?>... entityTypes) {
        List<EntityType<?>> wanted = List.of(entityTypes);
        return context -> Arrays.stream(MobCategory.values())
                .flatMap(category -> context.biome().getMobs(category).stream())
                .anyMatch(spawn -> wanted.contains(spawn.type()));
    }
}
