package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's Attributes that the mod sets.
public enum Attributes {
    MAX_HEALTH, MOVEMENT_SPEED, FOLLOW_RANGE
}
