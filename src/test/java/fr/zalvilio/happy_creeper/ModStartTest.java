/*
 * Checks what the loader's start leaves behind. That means the mod's 19 entity types with the
 * happy creeper's category, size and attributes, one spawn egg per type in registration order, and
 * the wake-up line in the log. A second test builds each type's renderer and checks its class or
 * texture by the type's id path.
 */
package fr.zalvilio.happy_creeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalvilio.happy_creeper.client.renderer.DangerousPigCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.HappyCreeperRenderState;
import fr.zalvilio.happy_creeper.client.renderer.HappyCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.PigCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.VariantCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.VariantHappyCreeperRenderer;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.SpawnEggItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @BeforeAll
    static void launch() {
        FabricLoaderImpl.launch();
    }

    /**
     * Keeps registry key order, which the egg checks here and in the spawn-egg tab test compare
     * against.
     */
    static List<Identifier> modEntityTypeIds() {
        return BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.namespace().equals(HappyCreeperMod.MOD_ID)).toList();
    }

    @Test
    void modStartRegistersTheTypesAndEggsAndWakesUp() throws Exception {
        assertEquals(19, modEntityTypeIds().size());
        EntityType<?> happy = BuiltInRegistries.ENTITY_TYPE.getValue(HappyCreeperMod.id("happy_creeper"));
        assertSame(ModEntityTypes.HAPPY_CREEPER, happy);
        assertEquals(MobCategory.CREATURE, happy.getCategory());
        assertEquals(EntityDimensions.scalable(0.6F, 1.7F), happy.getDimensions());
        AttributeSupplier attributes = happy.getDefaultAttributes();
        assertEquals(20.0, attributes.getValue(Attributes.MAX_HEALTH));
        assertEquals(0.25, attributes.getValue(Attributes.MOVEMENT_SPEED));
        assertEquals(32.0, attributes.getValue(Attributes.FOLLOW_RANGE));
        assertEquals(MobCategory.MONSTER, BuiltInRegistries.ENTITY_TYPE.getValue(HappyCreeperMod.id("charged_shiny_creeper")).getCategory());

        // Collects every spawn egg in the item registry. Equality with the mod's type ids means
        // the eggs map one to one onto the types, in the same order, and that no other egg exists.
        List<SpawnEggItem> eggs = BuiltInRegistries.ITEM.keySet().stream()
            .map(BuiltInRegistries.ITEM::getValue).filter(SpawnEggItem.class::isInstance).map(SpawnEggItem.class::cast).toList();
        assertEquals(modEntityTypeIds(), eggs.stream().map(egg -> BuiltInRegistries.ENTITY_TYPE.getKey(egg.getType())).toList());

        // The path is relative, so this passes only when run from the directory that holds target.
        assertTrue(Files.readString(Path.of("target/test.log")).contains("Happy Creeper is waking up"));
    }

    @Test
    void clientStartGivesEachTypeItsRenderer() {
        for (Identifier id : modEntityTypeIds()) {
            String path = id.path();
            EntityRenderer<?, ?> renderer = EntityRenderDispatcher.createRenderer(BuiltInRegistries.ENTITY_TYPE.getValue(id));
            // Strips one leading happy_ or charged_ to get the variant skin. For example,
            // charged_shiny_creeper and shiny_creeper both expect
            // textures/entity/shiny_creeper.png in the mod's namespace.
            Identifier variantTexture = HappyCreeperMod.id("textures/entity/" + path.replaceFirst("^(happy|charged)_", "") + ".png");
            // Any path containing pig gets a pig renderer: the plain pig_creeper gets the happy
            // one and the others the dangerous one. happy_creeper has its own renderer. Other
            // happy_ kinds and all remaining kinds are checked by the texture their renderer
            // returns for an empty render state.
            if (path.contains("pig")) {
                assertEquals(path.equals("pig_creeper") ? PigCreeperRenderer.class : DangerousPigCreeperRenderer.class, renderer.getClass(), path);
            } else if (path.equals("happy_creeper")) {
                assertEquals(HappyCreeperRenderer.class, renderer.getClass());
            } else if (path.startsWith("happy_")) {
                assertEquals(variantTexture, ((VariantHappyCreeperRenderer<?>) renderer).getTextureLocation(new HappyCreeperRenderState()));
            } else {
                assertEquals(variantTexture, ((VariantCreeperRenderer) renderer).getTextureLocation(new CreeperRenderState()));
            }
        }
    }
}
