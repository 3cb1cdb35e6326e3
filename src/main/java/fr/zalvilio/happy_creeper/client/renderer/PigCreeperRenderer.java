/*
 * Keeps the happy creeper renderer's model and layers for pig creeper entities but always returns
 * the mod's pig creeper texture, skipping the parent's resource lookup.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import fr.zalvilio.happy_creeper.HappyCreeperMod;
import fr.zalvilio.happy_creeper.entity.PigCreeperEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public final class PigCreeperRenderer extends HappyCreeperRenderer<PigCreeperEntity> {
	private static final Identifier PIG_CREEPER_TEXTURE =
		HappyCreeperMod.id("textures/entity/pig_creeper.png");

	public PigCreeperRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public Identifier getTextureLocation(HappyCreeperRenderState state) {
		return PIG_CREEPER_TEXTURE;
	}
}
