// Stand-in for Minecraft's ConversionParams.
package net.minecraft.world.entity;

public record ConversionParams(boolean keepEquipment, boolean preserveCanPickUpLoot) {
    public static ConversionParams single(Mob mob, boolean keepEquipment, boolean preserveCanPickUpLoot) {
        // The mob is ignored here, while Minecraft keeps its team.
        return new ConversionParams(keepEquipment, preserveCanPickUpLoot);
    }

    public interface AfterConversion<T extends Mob> {
        void finalizeConversion(T mob);
    }
}
