package net.minecraft.world.entity;

// Stand-in for Minecraft's SpawnGroupData.
public interface SpawnGroupData {
}
