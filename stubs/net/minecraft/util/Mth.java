package net.minecraft.util;

// Stand-in for Minecraft's Mth.
public final class Mth {
    private Mth() {
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }
}
