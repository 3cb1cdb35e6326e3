/*
 * Checks a happy creeper over time on a server level that the tests advance tick by tick. The
 * tests cover following the nearest player, breeding with moss, lightning, saving and loading,
 * flower regrowth and sounds. The helpers advance the level a set number of ticks and add players
 * along the x axis. They also build a creature from a saved key-value map before it joins the
 * level, so the loaded state is in place before the level first ticks it.
 */
package fr.zalvilio.happy_creeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HappyCreeperLifeTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void launch() {
        FabricLoaderImpl.launch();
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /**
     * Players stand at y 64 and z 0.5 with the given x. A creature spawned at block (0, 64, 0)
     * stands at x 0.5, so a player at x 8.5 is 8 blocks from it.
     */
    static Player playerAt(ServerLevel level, double x) {
        Player player = new Player(level);
        player.setPos(x, 64, 0.5);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Uses the LOAD spawn reason and reads the map before adding the entity. Keys the map lacks
     * are left for the entity's own load to fill, as the loading test checks.
     */
    static HappyCreeperEntity load(ServerLevel level, EntityType<? extends HappyCreeperEntity> type, Map<String, Object> saved) {
        HappyCreeperEntity happy = type.create(level, EntitySpawnReason.LOAD);
        happy.load(new ValueInput(saved));
        level.addFreshEntity(happy);
        return happy;
    }

    @Test
    void aHappyCreeperRemembersTheNearestPlayerAndWalksUpToThem() {
        ServerLevel level = new ServerLevel();
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        playerAt(level, 10.5);
        Player nearest = playerAt(level, 8.5);

        // The search for a player has not run after 19 ticks but has after 20, and it picks the
        // player at 8.5 over the one at 10.5.
        tick(level, 19);
        assertNull(happy.getRememberedPlayer());
        tick(level, 1);
        assertSame(nearest, happy.getRememberedPlayer());

        // Sixty more ticks are enough for the creature to walk up and stop more than 2.0 but at
        // most 2.5 blocks away, with its path finished.
        tick(level, 60);
        double distance = Math.sqrt(happy.distanceToSqr(nearest));
        assertTrue(distance <= 2.5 && distance > 2.0, "stopped at " + distance);
        assertTrue(happy.getNavigation().isDone());
    }

    @Test
    void playersBeyondTwelveBlocksOrSpectatingAreNeitherRememberedNorFollowed() {
        ServerLevel level = new ServerLevel();
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        // 12.6 blocks is past the reach and the spectator at 3.5 is skipped. After 60 ticks
        // nothing is remembered and the creature is still at x 0.5.
        playerAt(level, 12.6);
        playerAt(level, 3.5).spectator = true;

        tick(level, 60);

        assertNull(happy.getRememberedPlayer());
        assertEquals(0.5, happy.getX());
    }

    /**
     * Loads two parents from the same save and has a player at x 30 feed one a moss block and the
     * other a moss carpet. It then checks that both are in love and that the second one-item stack
     * is used up. After 61 ticks the baby is read as the last entity in the level's list, since it
     * joins after both parents and the player.
     */
    static HappyCreeperEntity breed(EntityType<? extends HappyCreeperEntity> type, Map<String, Object> parentSave) {
        ServerLevel level = new ServerLevel();
        HappyCreeperEntity first = load(level, type, parentSave);
        HappyCreeperEntity second = load(level, type, parentSave);
        second.setPos(1, 0, 0);
        Player player = playerAt(level, 30);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.MOSS_BLOCK.asItem()));
        assertEquals(InteractionResult.SUCCESS_SERVER, player.interactOn(first, InteractionHand.MAIN_HAND));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.MOSS_CARPET.asItem()));
        assertEquals(InteractionResult.SUCCESS_SERVER, player.interactOn(second, InteractionHand.MAIN_HAND));
        assertTrue(first.isInLove() && second.isInLove());
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());

        tick(level, 61);

        HappyCreeperEntity baby = (HappyCreeperEntity) level.entities.get(level.entities.size() - 1);
        assertTrue(baby.isBaby());
        assertSame(type, baby.getType());
        return baby;
    }

    static Item flowerOf(HappyCreeperEntity happy) {
        return happy.getFlowerStackForRendering().getItem();
    }

    @Test
    void mossMakesTwoHappyCreepersHaveABabyWithARandomFlower() {
        // Both parents carry an allium, yet a plain happy creeper's baby is only required to have
        // some flower from the flowers tag.
        HappyCreeperEntity baby = breed(ModEntityTypes.HAPPY_CREEPER, Map.of("HappyFlowerId", "minecraft:allium"));

        assertTrue(baby.hasFlower());
        assertTrue(ItemTags.FLOWERS.values().contains(flowerOf(baby)));
    }

    @Test
    void pigAndVariantBabiesTakeTheirParentsFlowerOrAPoppyAndOnlyMossIsFood() {
        // A pig creeper baby takes its parent's allium, but gets a poppy when the parent's flower
        // is not ready. A shiny variant baby likewise takes its parent's cornflower.
        assertSame(Items.ALLIUM, flowerOf(breed(ModEntityTypes.PIG_CREEPER, Map.of("HappyFlowerId", "minecraft:allium"))));
        assertSame(Items.POPPY, flowerOf(breed(ModEntityTypes.PIG_CREEPER, Map.of("HappyFlowerId", "minecraft:allium", "HappyFlowerReady", false))));
        assertSame(Items.CORNFLOWER, flowerOf(breed(ModEntityTypes.HAPPY_SHINY_CREEPER, Map.of("HappyFlowerId", "minecraft:cornflower"))));

        ServerLevel level = new ServerLevel();
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        Player player = playerAt(level, 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.POPPY));
        // A poppy is not food: the interaction passes and the creature does not fall in love.
        assertEquals(InteractionResult.PASS, player.interactOn(happy, InteractionHand.MAIN_HAND));
        assertFalse(happy.isInLove());
    }

    @Test
    void lightningHurtsBurnsAndPowersAHappyCreeper() {
        ServerLevel level = new ServerLevel();
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
        bolt.copyPosition(happy);
        level.addFreshEntity(bolt);

        // Two ticks let the bolt strike. Health drops from the default 20 to 15, the creature
        // burns and becomes powered, and the charge is saved under HappyPowered.
        tick(level, 2);

        assertEquals(15.0F, happy.getHealth());
        assertTrue(happy.getRemainingFireTicks() > 0);
        assertTrue(happy.isPowered());
        ValueOutput saved = new ValueOutput();
        happy.saveWithoutId(saved);
        assertEquals(true, saved.values.get("HappyPowered"));
    }

    @Test
    void savingAndLoadingKeepTheFlowerChargeCountdownAndPlayer() {
        ServerLevel level = new ServerLevel();
        Player player = playerAt(level, 30);
        HappyCreeperEntity happy = load(level, ModEntityTypes.HAPPY_CREEPER, Map.of("HappyFlowerId", "minecraft:cornflower", "HappyFlowerReady", false, "HappyFlowerRegrowTicks", 500));
        happy.setPowered(true);
        happy.rememberPlayer(player);
        ValueOutput saved = new ValueOutput();
        happy.saveWithoutId(saved);

        HappyCreeperEntity loaded = load(level, ModEntityTypes.HAPPY_CREEPER, saved.values);

        ValueOutput savedAgain = new ValueOutput();
        loaded.saveWithoutId(savedAgain);
        // Saving the loaded copy must give the same map, so every key round-trips. The remembered
        // player comes back as the same object that is in the level.
        assertEquals(saved.values, savedAgain.values);
        assertEquals(500, savedAgain.values.get("HappyFlowerRegrowTicks"));
        assertFalse(loaded.hasFlower());
        assertTrue(loaded.isPowered());
        assertSame(player, loaded.getRememberedPlayer());
    }

    @Test
    void loadingFillsAMissingFlowerDropsABadPlayerIdAndRegrowsAMissingFlower() {
        ServerLevel level = new ServerLevel();
        // A save with no HappyFlowerId and the flower marked not ready still loads with a flower
        // from the flowers tag. A follow target that is not a UUID is dropped, so it is absent
        // from the next save.
        HappyCreeperEntity noFlower = load(level, ModEntityTypes.HAPPY_CREEPER, Map.of("HappyFlowerReady", false, "HappyFollowTarget", "not-a-uuid"));
        assertTrue(noFlower.hasFlower());
        assertTrue(ItemTags.FLOWERS.values().contains(flowerOf(noFlower)));
        ValueOutput saved = new ValueOutput();
        noFlower.saveWithoutId(saved);
        assertFalse(saved.values.containsKey("HappyFollowTarget"));

        // With 3 regrow ticks left, the poppy is still missing after 2 ticks and is back after the
        // third.
        HappyCreeperEntity regrowing = load(level, ModEntityTypes.HAPPY_CREEPER, Map.of("HappyFlowerId", "minecraft:poppy", "HappyFlowerReady", false, "HappyFlowerRegrowTicks", 3));
        tick(level, 2);
        assertFalse(regrowing.hasFlower());
        tick(level, 1);
        assertSame(Blocks.POPPY, regrowing.getFlowerBlockStateForRendering().block());
    }

    @Test
    void aHappyCreeperSoundsLikeACreeperWhenHurtAndKilled() {
        ServerLevel level = new ServerLevel();
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);

        // The first hit of 4 leaves 16 health and the second hit of 100 kills. Exactly the creeper
        // hurt sound and then the death sound are recorded, in that order.
        happy.hurtServer(level, new DamageSource("generic"), 4.0F);
        happy.hurtServer(level, new DamageSource("generic"), 100.0F);

        assertEquals(List.of(SoundEvents.CREEPER_HURT, SoundEvents.CREEPER_DEATH), level.sounds);
    }
}
