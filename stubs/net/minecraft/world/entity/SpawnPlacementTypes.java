// Stand-in for Minecraft's SpawnPlacementTypes.
package net.minecraft.world.entity;

public final class SpawnPlacementTypes {
    /**
     * Checks nothing here, unlike Minecraft's ground and headroom test.
     */
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType() { };

    private SpawnPlacementTypes() {
    }
}
