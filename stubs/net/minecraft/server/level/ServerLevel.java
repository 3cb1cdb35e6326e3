// Stand-in for Minecraft's ServerLevel: ticks its entities; its players are the Player entities in it.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final Map<BlockPos, Integer> light = new HashMap<>();
    public Difficulty difficulty = Difficulty.NORMAL;

    public ServerLevel() {
        super(false);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public List<Player> players() {
        return this.entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public Player getPlayerByUUID(UUID uuid) {
        return this.players().stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null);
    }

    // Unlit positions are dark: 0.
    public int getMaxLocalRawBrightness(BlockPos pos) {
        // Only positions put in the light map are lit here, while Minecraft computes sky and block
        // light.
        return this.light.getOrDefault(pos, 0);
    }

    public void tick() {
        for (Entity entity : List.copyOf(this.entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        this.entities.removeIf(Entity::isRemoved);
    }
}
