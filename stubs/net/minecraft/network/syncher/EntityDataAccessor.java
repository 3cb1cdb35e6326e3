package net.minecraft.network.syncher;

// Stand-in for Minecraft's EntityDataAccessor: one synced value's id.
public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
