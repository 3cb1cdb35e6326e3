// Stand-in for Minecraft's AttributeSupplier: a type's default attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.Map;

public final class AttributeSupplier {
    private final Map<Attributes, Double> values;

    private AttributeSupplier(Map<Attributes, Double> values) {
        this.values = values;
    }

    public double getValue(Attributes attribute) {
        Double value = this.values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    public static class Builder {
        private final Map<Attributes, Double> values = new EnumMap<>(Attributes.class);

        public Builder add(Attributes attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        /**
         * Copies, so the builder stays usable, while Minecraft's builder refuses changes after
         * build.
         */
        public AttributeSupplier build() {
            return new AttributeSupplier(new EnumMap<>(this.values));
        }
    }
}
