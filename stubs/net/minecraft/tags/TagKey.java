// Stand-in for Minecraft's TagKey, holding the tag's values itself.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.Identifier;

public record TagKey<T>(Identifier location, Set<T> values) {
}
