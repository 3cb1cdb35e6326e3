package net.minecraft.world;

// Stand-in for Minecraft's DifficultyInstance, which the mod only hands on.
public class DifficultyInstance {
}
