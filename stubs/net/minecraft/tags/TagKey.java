package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.Identifier;

// Stand-in for Minecraft's TagKey, holding the tag's values itself.
public record TagKey<T>(Identifier location, Set<T> values) {
}
