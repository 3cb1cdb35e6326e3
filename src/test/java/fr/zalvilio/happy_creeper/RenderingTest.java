/*
 * Checks how the mod's kinds are drawn by reading what a render sends to a collector. The
 * collector holds an ordered list of submissions, each with a texture, a subject that is a model
 * or a block state, an outline-only flag and a texture offset. For happy kinds the body comes
 * first, then the charge swirl when powered, then the flower block. Happy creatures are built on a
 * level made with true, given a poppy, and rendered without joining any level.
 */
package fr.zalvilio.happy_creeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalvilio.happy_creeper.client.model.HappyCreeperModel;
import fr.zalvilio.happy_creeper.client.renderer.HappyCreeperRenderState;
import fr.zalvilio.happy_creeper.client.renderer.HappyCreeperRenderer;
import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderingTest {
    /**
     * Expected as the texture of the submission right after the body whenever a creature is
     * powered.
     */
    private static final Identifier SWIRL = Identifier.withDefaultNamespace("textures/entity/creeper/creeper_armor.png");

    @BeforeAll
    static void launch() {
        FabricLoaderImpl.launch();
    }

    static HappyCreeperEntity happy(EntityType<? extends HappyCreeperEntity> type) {
        HappyCreeperEntity happy = type.create(new Level(true), EntitySpawnReason.LOAD);
        happy.setFlowerItem(Items.POPPY);
        return happy;
    }

    static List<SubmitNodeCollector.Submission> render(Entity entity) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // Renders at partial tick 0.5 and keeps only the submissions.
        EntityRenderDispatcher.render(entity, 0.5F, collector);
        return collector.submissions;
    }

    @Test
    void aHappyCreeperRendersItsBodyWithTurnedHeadSwingingLegsAndFlower() {
        HappyCreeperEntity happy = happy(ModEntityTypes.HAPPY_CREEPER);
        // A head yaw of 90 degrees must reach the model as about 1.5708 radians. With walk
        // position 1 and speed 0.5, the right hind leg swings to cos(0.6662) × 0.7, about 0.550.
        // The left hind and right front legs take the opposite phase, about -0.550.
        happy.setYHeadRot(90.0F);
        happy.walkAnimationPos = 1.0F;
        happy.walkAnimationSpeed = 0.5F;
        SubmitNodeCollector collector = new SubmitNodeCollector();

        HappyCreeperRenderState state = (HappyCreeperRenderState) EntityRenderDispatcher.render(happy, 0.5F, collector);

        assertFalse(state.isPowered);
        assertEquals(0.0F, state.swelling);
        // There are exactly two submissions. The body comes first with the vanilla creeper skin,
        // since no mod skin exists here, then the poppy block drawn normally.
        assertEquals(2, collector.submissions.size());
        SubmitNodeCollector.Submission body = collector.submissions.get(0);
        assertEquals(Identifier.withDefaultNamespace("textures/entity/creeper/creeper.png"), body.texture());
        HappyCreeperModel model = (HappyCreeperModel) body.subject();
        assertEquals((float) Math.toRadians(90.0), model.getHead().yRot, 1.0E-5F);
        ModelPart root = model.root();
        assertEquals((float) Math.cos(0.6662) * 0.7F, root.getChild("right_hind_leg").xRot, 1.0E-5F);
        assertEquals((float) Math.cos(0.6662 + Math.PI) * 0.7F, root.getChild("left_hind_leg").xRot, 1.0E-5F);
        assertEquals((float) Math.cos(0.6662 + Math.PI) * 0.7F, root.getChild("right_front_leg").xRot, 1.0E-5F);
        assertEquals(new BlockState(Blocks.POPPY), collector.submissions.get(1).subject());
        assertFalse(collector.submissions.get(1).outlineOnly());
    }

    @Test
    void happyTexturesAreTheModsCreeperThenHappyCreeperThenVanillaAndFixedForPigAndVariants(@TempDir Path assets) throws Exception {
        // The test relies on textures being looked up through the thread's context class loader.
        // It points that loader at a temporary asset folder and restores the original in finally,
        // so later tests do not see these files.
        Path textures = Files.createDirectories(assets.resolve("assets/happy_creeper/textures/entity"));
        ClassLoader original = Thread.currentThread().getContextClassLoader();
        try (URLClassLoader withAssets = new URLClassLoader(new URL[] {assets.toUri().toURL()}, original)) {
            Thread.currentThread().setContextClassLoader(withAssets);
            // With only happy_creeper.png present, that file is used; once creeper.png also
            // exists, it wins. The pig and starry night kinds use their fixed paths even though
            // those files do not exist.
            Files.createFile(textures.resolve("happy_creeper.png"));
            assertEquals(HappyCreeperMod.id("textures/entity/happy_creeper.png"), render(happy(ModEntityTypes.HAPPY_CREEPER)).get(0).texture());
            Files.createFile(textures.resolve("creeper.png"));
            assertEquals(HappyCreeperMod.id("textures/entity/creeper.png"), render(happy(ModEntityTypes.HAPPY_CREEPER)).get(0).texture());
            assertEquals(HappyCreeperMod.id("textures/entity/pig_creeper.png"), render(happy(ModEntityTypes.PIG_CREEPER)).get(0).texture());
            assertEquals(HappyCreeperMod.id("textures/entity/starry_night_creeper.png"), render(happy(ModEntityTypes.HAPPY_STARRY_NIGHT_CREEPER)).get(0).texture());
        } finally {
            Thread.currentThread().setContextClassLoader(original);
        }
    }

    @Test
    void theFlowerFollowsTheCreepersFlowerVisibilityAndGlowAndTheSwirlItsCharge() {
        HappyCreeperEntity happy = happy(ModEntityTypes.HAPPY_CREEPER);
        @SuppressWarnings("unchecked")
        HappyCreeperRenderer<HappyCreeperEntity> renderer = (HappyCreeperRenderer<HappyCreeperEntity>) EntityRenderDispatcher.createRenderer(happy.getType());
        // One render state is reused. Extracting again after the flower is loaded as not ready
        // must clear flowerBlock rather than keep the old poppy, and a render then sends the body
        // only.
        HappyCreeperRenderState reused = renderer.createRenderState();
        renderer.extractRenderState(happy, reused, 0.0F);
        assertFalse(reused.flowerBlock.isEmpty());
        happy.load(new ValueInput(Map.of("HappyFlowerId", "minecraft:poppy", "HappyFlowerReady", false)));
        renderer.extractRenderState(happy, reused, 0.0F);
        assertTrue(reused.flowerBlock.isEmpty());
        assertEquals(1, render(happy).size());

        HappyCreeperEntity hidden = happy(ModEntityTypes.HAPPY_CREEPER);
        // An invisible creature sends nothing; once it is also glowing, it sends one outline-only
        // submission.
        hidden.setInvisible(true);
        assertTrue(render(hidden).isEmpty());
        hidden.setGlowingTag(true);
        List<SubmitNodeCollector.Submission> outline = render(hidden);
        assertEquals(1, outline.size());
        assertTrue(outline.get(0).outlineOnly());

        HappyCreeperEntity powered = happy(ModEntityTypes.PIG_CREEPER);
        // A powered pig creeper sends body, swirl and flower. At partial tick 0.5, for a creature
        // that has never ticked, the swirl's offset is 0.005.
        powered.setPowered(true);
        List<SubmitNodeCollector.Submission> charged = render(powered);
        assertEquals(3, charged.size());
        assertEquals(SWIRL, charged.get(1).texture());
        assertEquals(0.005F, charged.get(1).textureOffset(), 1.0E-6F);
        assertInstanceOf(BlockState.class, charged.get(2).subject());
    }

    @Test
    void hostileKindsRenderAsCreepersWithTheirSkinAndTheSwirlWhenCharged() {
        ServerLevel level = new ServerLevel();
        Entity dangerous = ModEntityTypes.DANGEROUS_PIG_CREEPER.spawn(level, BlockPos.containing(0, 64, 0), EntitySpawnReason.NATURAL);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // The hostile pig kind is not powered and sends only its body with the pig skin. A charged
        // shiny kind sends its shiny skin and then the swirl, with no flower.
        assertFalse(((CreeperRenderState) EntityRenderDispatcher.render(dangerous, 0.0F, collector)).isPowered);
        assertEquals(1, collector.submissions.size());
        assertEquals(HappyCreeperMod.id("textures/entity/pig_creeper.png"), collector.submissions.get(0).texture());

        List<SubmitNodeCollector.Submission> charged = render(ModEntityTypes.CHARGED_SHINY_CREEPER.spawn(level, BlockPos.containing(0, 64, 0), EntitySpawnReason.NATURAL));
        assertEquals(2, charged.size());
        assertEquals(HappyCreeperMod.id("textures/entity/shiny_creeper.png"), charged.get(0).texture());
        assertEquals(SWIRL, charged.get(1).texture());
    }
}
