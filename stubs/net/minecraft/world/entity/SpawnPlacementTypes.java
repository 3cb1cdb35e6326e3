package net.minecraft.world.entity;

// Stand-in for Minecraft's SpawnPlacementTypes.
public final class SpawnPlacementTypes {
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType() { };

    private SpawnPlacementTypes() {
    }
}
