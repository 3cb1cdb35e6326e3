// Stand-in for Minecraft's Animal: fed its food it falls in love, and two in love make a baby.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAnimalAttributes() {
        return Mob.createMobAttributes();
    }

    public abstract boolean isFood(ItemStack stack);

    @Override
    protected void aiStep() {
        super.aiStep();
        if (this.inLove > 0) {
            this.inLove--;
        }
    }

    // A grown animal not yet in love eats its food (kept in creative) and falls in love for 30 seconds.
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!this.isFood(stack) || this.getAge() != 0 || this.isInLove()) {
            return super.mobInteract(player, hand);
        }
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        this.inLove = 600;
        return InteractionResult.SUCCESS_SERVER;
    }

    public boolean isInLove() {
        return this.inLove > 0;
    }

    public boolean canMate(Animal other) {
        return other != this && other.getClass() == this.getClass() && this.isInLove() && other.isInLove();
    }

    // The baby from getBreedOffspring joins the level at this parent's place; both parents wait 5 minutes.
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob baby = this.getBreedOffspring(level, partner);
        if (baby == null) {
            return;
        }
        baby.setBaby(true);
        baby.copyPosition(this);
        this.setAge(6000);
        partner.setAge(6000);
        this.inLove = 0;
        partner.inLove = 0;
        level.addFreshEntity(baby);
    }
}
