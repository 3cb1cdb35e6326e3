package net.minecraft.world.damagesource;

// Stand-in for Minecraft's DamageSource: the kind of damage, by name.
public record DamageSource(String msgId) {
}
