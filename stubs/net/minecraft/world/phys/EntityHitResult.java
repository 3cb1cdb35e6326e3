// Stand-in for Minecraft's EntityHitResult: the entity a player aims at.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity entity) {
}
