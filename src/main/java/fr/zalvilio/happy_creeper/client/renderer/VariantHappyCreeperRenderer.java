/*
 * Happy creeper renderer, with its flower and power layers, whose texture is fixed for each
 * instance. This replaces the parent's resource lookup, so one class covers the happy type of each
 * variant.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public final class VariantHappyCreeperRenderer<T extends HappyCreeperEntity> extends HappyCreeperRenderer<T> {
	private final Identifier texture;

	public VariantHappyCreeperRenderer(EntityRendererProvider.Context context, Identifier texture) {
		super(context);
		this.texture = texture;
	}

	@Override
	public Identifier getTextureLocation(HappyCreeperRenderState state) {
		return texture;
	}
}
