// Stand-in for Minecraft's SoundEvents that the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent CREEPER_HURT = new SoundEvent(Identifier.withDefaultNamespace("entity.creeper.hurt"));
    public static final SoundEvent CREEPER_DEATH = new SoundEvent(Identifier.withDefaultNamespace("entity.creeper.death"));
    public static final SoundEvent SHEEP_SHEAR = new SoundEvent(Identifier.withDefaultNamespace("entity.sheep.shear"));

    private SoundEvents() {
    }
}
