// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ItemTags {
    /**
     * A fixed set here, while Minecraft's data-driven tag holds more, such as the wither rose.
     */
    public static final TagKey<Item> FLOWERS = new TagKey<>(Identifier.withDefaultNamespace("flowers"), Set.of(
            Items.DANDELION, Items.POPPY, Items.BLUE_ORCHID, Items.ALLIUM, Items.AZURE_BLUET, Items.RED_TULIP, Items.ORANGE_TULIP,
            Items.WHITE_TULIP, Items.PINK_TULIP, Items.OXEYE_DAISY, Items.CORNFLOWER, Items.LILY_OF_THE_VALLEY, Items.TORCHFLOWER));

    private ItemTags() {
    }
}
