/*
 * Makes each happy creeper variant breed true: the baby is built from the parent's own entity type
 * and takes the parent's flower.
 */
package fr.zalvilio.happy_creeper.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public final class VariantHappyCreeperEntity extends HappyCreeperEntity {
    public VariantHappyCreeperEntity(EntityType<? extends VariantHappyCreeperEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public HappyCreeperEntity getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The partner is ignored, so the baby always has this parent's type. EntityType.create may
        // return null, and that null is passed back as no offspring.
        VariantHappyCreeperEntity child = createSameVariantBaby(level);
        if (child != null) {
            ItemStack flowerStack = getFlowerStackForRendering();
            // An empty flower stack falls back to a poppy, so a created baby always carries some
            // flower item.
            child.setFlowerItem(flowerStack.isEmpty() ? Items.POPPY : flowerStack.getItem());
        }
        return child;
    }

    @SuppressWarnings("unchecked")
    private VariantHappyCreeperEntity createSameVariantBaby(ServerLevel level) {
        // The constructor only accepts an EntityType<? extends VariantHappyCreeperEntity>, and the
        // cast relies on getType() returning that type.
        EntityType<? extends VariantHappyCreeperEntity> type = (EntityType<? extends VariantHappyCreeperEntity>) getType();
        return type.create(level, EntitySpawnReason.BREEDING);
    }
}
