// Stand-in for Minecraft's SpawnEggItem: used on a block, it spawns its type on top of it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) {
        super(properties);
    }

    public EntityType<?> getType() {
        return this.spawnEggType;
    }

    public InteractionResult useOn(Player player, BlockPos clickedPos) {
        if (!(player.level() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        // Always spawns above and keeps the egg, while Minecraft uses the clicked face and spends
        // the egg outside creative.
        this.spawnEggType.spawn(level, clickedPos.above(), EntitySpawnReason.SPAWN_ITEM_USE);
        return InteractionResult.SUCCESS_SERVER;
    }
}
