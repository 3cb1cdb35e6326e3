// Stand-in for Minecraft's EntityDataAccessor: one synced value's id.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
