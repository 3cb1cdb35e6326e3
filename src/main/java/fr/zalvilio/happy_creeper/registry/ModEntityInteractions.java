/*
 * Turns a vanilla creeper into a happy creeper when a player who is not a spectator uses any
 * flower on it. The client only reports success. The server replaces the creeper, carries over its
 * common state and charge, stores the flower's item and remembers the player. It then takes one
 * flower unless the player can build instantly.
 */
package fr.zalvilio.happy_creeper.registry;

import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;
import fr.zalvilio.happy_creeper.entity.MobConversionUtil;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public final class ModEntityInteractions {
    private ModEntityInteractions() {
    }

    public static void register() {
        UseEntityCallback.EVENT.register(ModEntityInteractions::interactWithEntity);
    }

    private static InteractionResult interactWithEntity(
            Player player,
            Level level,
            InteractionHand hand,
            Entity entity,
            EntityHitResult hitResult
    ) {
        if (player.isSpectator() || !(entity instanceof Creeper creeper)) {
            return InteractionResult.PASS;
        }

        ItemStack heldItem = player.getItemInHand(hand);
        if (!heldItem.is(ItemTags.FLOWERS)) {
            return InteractionResult.PASS;
        }

        // No conversion happens on the client. Returning SUCCESS there consumes the interaction
        // while the server does the work.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        HappyCreeperEntity happyCreeper = creeper.convertTo(
                ModEntityTypes.HAPPY_CREEPER,
                ConversionParams.single(creeper, false, false),
                EntitySpawnReason.CONVERSION,
                happy -> {
                    // Fills the new entity from the old creeper. The flower item is read here,
                    // before the stack is shrunk below.
                    MobConversionUtil.copyCommonState(creeper, happy);
                    happy.setPowered(creeper.isPowered());
                    happy.setFlowerItem(heldItem.getItem());
                    happy.rememberPlayer(player);
                }
        );

        // A null result means no conversion took place, so the flower is kept and other handlers
        // may still act on the interaction.
        if (happyCreeper == null) {
            return InteractionResult.PASS;
        }

        // Players with instant building keep the flower; everyone else uses up one flower per
        // conversion.
        if (!player.getAbilities().instabuild) {
            heldItem.shrink(1);
        }

        return InteractionResult.SUCCESS_SERVER;
    }
}
