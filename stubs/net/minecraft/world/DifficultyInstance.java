// Stand-in for Minecraft's DifficultyInstance, which the mod only hands on.
package net.minecraft.world;

public class DifficultyInstance {
}
