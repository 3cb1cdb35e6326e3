// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;

public class Item {
    final EntityType<?> spawnEggType;

    public Item(Properties properties) {
        this.spawnEggType = properties.spawnEggType;
    }

    public static class Properties {
        private EntityType<?> spawnEggType;

        public Properties spawnEgg(EntityType<?> entityType) {
            this.spawnEggType = entityType;
            return this;
        }

        // The id only names the item's translation in Minecraft, which the stand-in has none of.
        public Properties setId(ResourceKey<Item> id) {
            return this;
        }
    }
}
