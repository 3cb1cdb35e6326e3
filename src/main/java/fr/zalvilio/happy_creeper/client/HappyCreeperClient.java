/*
 * Binds a renderer to each of the mod's creeper entity types on the client. The happy and pig
 * creepers get renderers built on the flowered happy model with its power and flower layers. The
 * dangerous and charged pig creepers share a vanilla creeper renderer with the pig texture. Each
 * of the five texture variants comes as a dangerous, happy and charged triple of types, and
 * registerVariant ties all three to one texture file.
 */
package fr.zalvilio.happy_creeper.client;

import fr.zalvilio.happy_creeper.HappyCreeperMod;
import fr.zalvilio.happy_creeper.client.renderer.DangerousPigCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.HappyCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.PigCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.VariantCreeperRenderer;
import fr.zalvilio.happy_creeper.client.renderer.VariantHappyCreeperRenderer;
import fr.zalvilio.happy_creeper.entity.ChargedVariantCreeperEntity;
import fr.zalvilio.happy_creeper.entity.DangerousVariantCreeperEntity;
import fr.zalvilio.happy_creeper.entity.VariantHappyCreeperEntity;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class HappyCreeperClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntityTypes.HAPPY_CREEPER, HappyCreeperRenderer::new);
		EntityRendererRegistry.register(ModEntityTypes.PIG_CREEPER, PigCreeperRenderer::new);
		EntityRendererRegistry.register(ModEntityTypes.DANGEROUS_PIG_CREEPER, DangerousPigCreeperRenderer::new);
		// Charged and dangerous pig creepers use the same renderer class, so on screen they differ
		// only in what the vanilla creeper renderer reads from each entity.
		EntityRendererRegistry.register(ModEntityTypes.CHARGED_PIG_CREEPER, DangerousPigCreeperRenderer::new);
		registerVariant(
			ModEntityTypes.BUSINESS_CREEPER,
			ModEntityTypes.HAPPY_BUSINESS_CREEPER,
			ModEntityTypes.CHARGED_BUSINESS_CREEPER,
			"business_creeper"
		);
		registerVariant(
			ModEntityTypes.SHINY_CREEPER,
			ModEntityTypes.HAPPY_SHINY_CREEPER,
			ModEntityTypes.CHARGED_SHINY_CREEPER,
			"shiny_creeper"
		);
		registerVariant(
			ModEntityTypes.SIMPLE_CREEPER,
			ModEntityTypes.HAPPY_SIMPLE_CREEPER,
			ModEntityTypes.CHARGED_SIMPLE_CREEPER,
			"simple_creeper"
		);
		registerVariant(
			ModEntityTypes.BETTER_CREEPER,
			ModEntityTypes.HAPPY_BETTER_CREEPER,
			ModEntityTypes.CHARGED_BETTER_CREEPER,
			"better_creeper"
		);
		registerVariant(
			ModEntityTypes.STARRY_NIGHT_CREEPER,
			ModEntityTypes.HAPPY_STARRY_NIGHT_CREEPER,
			ModEntityTypes.CHARGED_STARRY_NIGHT_CREEPER,
			"starry_night_creeper"
		);
	}

	/**
	 * Builds the texture identifier once per variant; for example, "shiny_creeper" becomes
	 * happy_creeper:textures/entity/shiny_creeper.png. The dangerous and charged types both get
	 * the plain vanilla-model renderer, and the happy type gets the flowered model. All three
	 * factory lambdas capture that single identifier, so renaming a texture file means changing
	 * only the string argument.
	 */
	private static void registerVariant(
		EntityType<DangerousVariantCreeperEntity> dangerousCreeper,
		EntityType<VariantHappyCreeperEntity> happyCreeper,
		EntityType<ChargedVariantCreeperEntity> chargedCreeper,
		String textureName
	) {
		Identifier texture = HappyCreeperMod.id("textures/entity/" + textureName + ".png");
		EntityRendererRegistry.register(dangerousCreeper, context -> new VariantCreeperRenderer(context, texture));
		EntityRendererRegistry.register(happyCreeper, context -> new VariantHappyCreeperRenderer<>(context, texture));
		EntityRendererRegistry.register(chargedCreeper, context -> new VariantCreeperRenderer(context, texture));
	}
}
