package net.minecraft.world.entity;

// Stand-in for Minecraft's EntityDimensions.
public record EntityDimensions(float width, float height) {
    public static EntityDimensions scalable(float width, float height) {
        return new EntityDimensions(width, height);
    }
}
