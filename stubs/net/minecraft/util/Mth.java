// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;
    public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

    private Mth() {
    }

    public static float cos(float radians) {
        // Exact here, unlike Mth's sine-table lookup.
        return (float) Math.cos(radians);
    }
}
