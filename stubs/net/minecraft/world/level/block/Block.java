// Stand-in for Minecraft's Block: every block but air comes with its item, registered under the block's name.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private static final Map<Item, Block> BY_ITEM = new HashMap<>();
    private final BlockState defaultState = new BlockState(this);
    private final Item item;

    public Block(String name) {
        // Air gets a null item here, while in Minecraft it yields Items.AIR.
        this.item = name.equals("air") ? null : Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), new Item(new Item.Properties()));
        BY_ITEM.put(this.item, this);
    }

    public static Block byItem(Item item) {
        return BY_ITEM.getOrDefault(item, Blocks.AIR);
    }

    public Item asItem() {
        return this.item;
    }

    public BlockState defaultBlockState() {
        return this.defaultState;
    }
}
