// Stand-in for Minecraft's Player: hands, abilities, spectating, and using the held item on an entity.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class Player extends LivingEntity {
    public boolean spectator;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Abilities abilities = new Abilities();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    // The host's use of an item on an entity: Fabric's UseEntityCallback first, then the spectator check, then the entity's own interact.
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, this.level(), hand, entity, new EntityHitResult(entity));
        return result != InteractionResult.PASS || this.isSpectator() ? result : entity.interact(this, hand);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return this.hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        this.hands.put(hand, stack);
    }

    public Abilities getAbilities() {
        return this.abilities;
    }

    public boolean isSpectator() {
        return this.spectator;
    }
}
