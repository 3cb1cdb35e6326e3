// Stand-in for Minecraft's ValueInput: what loading an entity reads; a missing or mistyped key gives the fallback.
package net.minecraft.world.level.storage;

import java.util.Map;
import java.util.Optional;

public final class ValueInput {
    private final Map<String, Object> values;

    public ValueInput(Map<String, Object> values) {
        this.values = values;
    }

    public Optional<String> getString(String key) {
        return this.values.get(key) instanceof String value ? Optional.of(value) : Optional.empty();
    }

    public String getStringOr(String key, String fallback) {
        return this.getString(key).orElse(fallback);
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return this.values.get(key) instanceof Boolean value ? value : fallback;
    }

    public int getIntOr(String key, int fallback) {
        // Only an Integer counts, while Minecraft's tag-backed input also reads other numeric tags
        // as ints.
        return this.values.get(key) instanceof Integer value ? value : fallback;
    }
}
