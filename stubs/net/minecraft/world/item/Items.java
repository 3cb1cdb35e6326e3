// Stand-in for Minecraft's Items that the mod uses; a block's item is registered with the block.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item DANDELION = Blocks.DANDELION.asItem();
    public static final Item POPPY = Blocks.POPPY.asItem();
    public static final Item BLUE_ORCHID = Blocks.BLUE_ORCHID.asItem();
    public static final Item ALLIUM = Blocks.ALLIUM.asItem();
    public static final Item AZURE_BLUET = Blocks.AZURE_BLUET.asItem();
    public static final Item RED_TULIP = Blocks.RED_TULIP.asItem();
    public static final Item ORANGE_TULIP = Blocks.ORANGE_TULIP.asItem();
    public static final Item WHITE_TULIP = Blocks.WHITE_TULIP.asItem();
    public static final Item PINK_TULIP = Blocks.PINK_TULIP.asItem();
    public static final Item OXEYE_DAISY = Blocks.OXEYE_DAISY.asItem();
    public static final Item CORNFLOWER = Blocks.CORNFLOWER.asItem();
    public static final Item LILY_OF_THE_VALLEY = Blocks.LILY_OF_THE_VALLEY.asItem();
    public static final Item TORCHFLOWER = Blocks.TORCHFLOWER.asItem();
    /**
     * A plain item here, while Minecraft's shears are a tool with durability.
     */
    public static final Item SHEARS = Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace("shears"), new Item(new Item.Properties()));

    private Items() {
    }
}
