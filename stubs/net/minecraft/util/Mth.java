// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }
}
