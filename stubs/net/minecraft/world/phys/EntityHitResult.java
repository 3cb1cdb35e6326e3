package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's EntityHitResult: the entity a player aims at.
public record EntityHitResult(Entity entity) {
}
