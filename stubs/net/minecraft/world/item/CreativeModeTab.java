// Stand-in for Minecraft's CreativeModeTab: building its contents lists its own entries, then fires Fabric's modify-output event.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.ResourceKey;

/**
 * Builds copy own entries into a fresh list; listener additions never touch ownEntries.
 */
public class CreativeModeTab {
    private final ResourceKey<CreativeModeTab> key;
    private final List<Item> ownEntries;

    public CreativeModeTab(ResourceKey<CreativeModeTab> key, List<Item> ownEntries) {
        this.key = key;
        this.ownEntries = ownEntries;
    }

    public List<Item> buildContents() {
        List<Item> contents = new ArrayList<>(this.ownEntries);
        CreativeModeTabEvents.modifyOutputEvent(this.key).invoker().modifyOutput(contents::add);
        return contents;
    }

    public interface Output {
        void accept(Item item);
    }
}
