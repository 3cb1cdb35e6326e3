/*
 * Draws a creeper-type entity with the vanilla creeper renderer, model and layers, replacing only
 * the texture with the mod's pig creeper image whatever the render state holds.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import fr.zalvilio.happy_creeper.HappyCreeperMod;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.resources.Identifier;

public final class DangerousPigCreeperRenderer extends CreeperRenderer {
	private static final Identifier PIG_CREEPER_TEXTURE =
		HappyCreeperMod.id("textures/entity/pig_creeper.png");

	public DangerousPigCreeperRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Uses the same image as PigCreeperRenderer, so both pig creeper kinds share a texture.
	 */
	@Override
	public Identifier getTextureLocation(CreeperRenderState state) {
		return PIG_CREEPER_TEXTURE;
	}
}
