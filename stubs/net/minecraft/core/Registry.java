// Stand-in for Minecraft's Registry: maps ids to values and values back to ids, in registration order.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        registry.byValue.put(value, id);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }

    public Identifier getKey(T value) {
        return this.byValue.get(value);
    }

    public Optional<T> getOptional(Identifier id) {
        return Optional.ofNullable(this.byId.get(id));
    }

    /**
     * An unknown id gives null here, while Minecraft's defaulted registries, such as those for
     * items and entity types, give their default value.
     */
    public T getValue(Identifier id) {
        return this.byId.get(id);
    }

    public Set<Identifier> keySet() {
        return this.byId.keySet();
    }
}
