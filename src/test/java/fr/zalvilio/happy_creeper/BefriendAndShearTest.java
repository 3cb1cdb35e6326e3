/*
 * Checks the two conversions between a creeper and a happy creeper. A flower used on a creeper
 * replaces it with a happy creeper that keeps its position, health, name, flags and charge. Shears
 * used on a happy creeper drop its flower and replace it with a creeper. Each test builds a fresh
 * server level after the loader has launched once for the class, and every outcome is read from
 * the level's entity list through the two helpers.
 */
package fr.zalvilio.happy_creeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BefriendAndShearTest {
    private static final BlockPos POS = new BlockPos(3, 64, 1);

    /**
     * JUnit runs this once before any test in the class, so every test starts after the loader has
     * launched.
     */
    @BeforeAll
    static void launch() {
        FabricLoaderImpl.launch();
    }

    /**
     * The hand is filled before the player joins the level. Each player made here is one of the
     * level's entities, so the entity counts in the tests include them.
     */
    static Player playerHolding(Level level, Item item, int count) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Returns the one entity of the given class. The reducer throws as soon as a second match
     * appears and orElseThrow throws when none matches, so the call also asserts that there is
     * exactly one.
     */
    static <T> T only(Level level, Class<T> kind) {
        return level.entities.stream().filter(kind::isInstance).map(kind::cast).reduce((a, b) -> { throw new AssertionError("more than one"); }).orElseThrow();
    }

    @Test
    void aFlowerTurnsACreeperIntoAHappyCreeper() {
        ServerLevel level = new ServerLevel();
        Creeper creeper = EntityType.CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        // Charging, wounding, naming, silencing and pinning the creeper gives the conversion
        // distinct values to carry over, and each is checked on the happy creeper below.
        creeper.thunderHit(level, EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED));
        creeper.setHealth(12.0F);
        creeper.setCustomName(Component.literal("Bob"));
        creeper.setSilent(true);
        creeper.setPersistenceRequired();
        // Two cornflowers, so the one flower taken on success leaves a count of 1 rather than an
        // empty hand.
        Player player = playerHolding(level, Items.CORNFLOWER, 2);

        assertEquals(InteractionResult.SUCCESS_SERVER, player.interactOn(creeper, InteractionHand.MAIN_HAND));

        HappyCreeperEntity happy = only(level, HappyCreeperEntity.class);
        assertTrue(creeper.isRemoved());
        assertSame(ModEntityTypes.HAPPY_CREEPER, happy.getType());
        assertEquals(creeper.position(), happy.position());
        assertSame(Blocks.CORNFLOWER, happy.getFlowerBlockStateForRendering().block());
        assertEquals(12.0F, happy.getHealth());
        assertEquals(Component.literal("Bob"), happy.getCustomName());
        assertTrue(happy.isSilent() && happy.isPersistenceRequired() && happy.isPowered());
        // The new happy creeper starts out remembering the player who gave the flower.
        assertSame(player, happy.getRememberedPlayer());
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void befriendingNeedsAFlowerACreeperAndTheServerAndSparesCreativeFlowers() {
        ServerLevel level = new ServerLevel();
        Creeper creeper = EntityType.CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);

        // Shears on a plain creeper and a poppy on a creature that is already happy both pass, and
        // nothing is removed. The four entities are the two creepers plus the two players.
        assertEquals(InteractionResult.PASS, playerHolding(level, Items.SHEARS, 1).interactOn(creeper, InteractionHand.MAIN_HAND));
        Player flowers = playerHolding(level, Items.POPPY, 1);
        assertEquals(InteractionResult.PASS, flowers.interactOn(happy, InteractionHand.MAIN_HAND));
        assertFalse(creeper.isRemoved() || happy.isRemoved());
        assertEquals(4, level.entities.size());
        assertEquals(1, flowers.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // A spectator holding a flower is refused as well, and the creeper stays in the level.
        flowers.spectator = true;
        assertEquals(InteractionResult.PASS, flowers.interactOn(creeper, InteractionHand.MAIN_HAND));
        assertFalse(creeper.isRemoved());

        // On a level made with true, the side the test treats as the client, the interaction
        // reports SUCCESS but adds no entity and keeps the flower. The two entities are still the
        // creeper and the player, so the conversion runs only on the server level.
        Level client = new Level(true);
        Creeper clientCreeper = EntityType.CREEPER.create(client, EntitySpawnReason.NATURAL);
        client.addFreshEntity(clientCreeper);
        Player clientPlayer = playerHolding(client, Items.POPPY, 1);
        assertEquals(InteractionResult.SUCCESS, clientPlayer.interactOn(clientCreeper, InteractionHand.MAIN_HAND));
        assertEquals(2, client.entities.size());
        assertEquals(1, clientPlayer.getItemInHand(InteractionHand.MAIN_HAND).getCount());

        Player creative = playerHolding(level, Items.POPPY, 1);
        // With instabuild set, the conversion still succeeds on the server but the poppy is not
        // used up.
        creative.getAbilities().instabuild = true;
        assertEquals(InteractionResult.SUCCESS_SERVER, creative.interactOn(creeper, InteractionHand.MAIN_HAND));
        assertEquals(1, creative.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void shearsTakeTheFlowerAndLeaveACreeper() {
        ServerLevel level = new ServerLevel();
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        happy.setFlowerItem(Items.ALLIUM);
        Player player = playerHolding(level, Items.SHEARS, 1);

        // Shearing must play the shear sound and drop exactly one item entity holding the allium.
        // It must also wear the shears by one point of damage and leave one uncharged creeper
        // where the happy creeper stood.
        assertEquals(InteractionResult.SUCCESS_SERVER, player.interactOn(happy, InteractionHand.MAIN_HAND));

        assertTrue(level.sounds.contains(SoundEvents.SHEEP_SHEAR));
        assertSame(Items.ALLIUM, only(level, ItemEntity.class).getItem().getItem());
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());
        Creeper creeper = only(level, Creeper.class);
        assertTrue(happy.isRemoved());
        assertSame(EntityType.CREEPER, creeper.getType());
        assertEquals(happy.position(), creeper.position());
        assertFalse(creeper.isPowered());
    }

    @Test
    void aPoweredHappyCreeperShearedGivesAChargedCreeper() {
        ServerLevel level = new ServerLevel();
        HappyCreeperEntity happy = ModEntityTypes.HAPPY_CREEPER.spawn(level, POS, EntitySpawnReason.NATURAL);
        // A charge on the happy creeper passes to the creeper that replaces it.
        happy.setPowered(true);

        playerHolding(level, Items.SHEARS, 1).interactOn(happy, InteractionHand.MAIN_HAND);

        assertTrue(only(level, Creeper.class).isPowered());
    }
}
