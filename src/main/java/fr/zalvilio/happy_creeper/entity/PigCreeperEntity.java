/*
 * A pig-themed happy creeper that shares its parent's stats and behaviour. The one change is
 * breeding, where the baby takes the flower of the parent running this method instead of a random
 * one.
 */
package fr.zalvilio.happy_creeper.entity;

import fr.zalvilio.happy_creeper.registry.ModEntityTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public final class PigCreeperEntity extends HappyCreeperEntity {
    public PigCreeperEntity(EntityType<? extends PigCreeperEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return HappyCreeperEntity.createAttributes();
    }

    @Override
    public PigCreeperEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // A null result from create is returned as null with no flower set.
        PigCreeperEntity baby = ModEntityTypes.PIG_CREEPER.create(level, EntitySpawnReason.BREEDING);
        if (baby != null) {
            ItemStack flowerStack = this.getFlowerStackForRendering();
            // If this parent's flower has been sheared, its rendering stack is empty and the baby
            // gets a poppy; setFlowerItem also marks the flower present and clears the countdown.
            baby.setFlowerItem(flowerStack.isEmpty() ? Items.POPPY : flowerStack.getItem());
        }
        return baby;
    }
}
