// Stand-in for Minecraft's ValueOutput: what saving an entity writes, kept in a map.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

public final class ValueOutput {
    public final Map<String, Object> values = new HashMap<>();

    public void putString(String key, String value) {
        this.values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        this.values.put(key, value);
    }

    public void putInt(String key, int value) {
        this.values.put(key, value);
    }
}
