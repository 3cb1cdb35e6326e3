/*
 * Vanilla creeper renderer whose texture is fixed for each instance when it is built. One class
 * serves the dangerous and charged types of every texture variant, each with its own identifier.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.resources.Identifier;

public final class VariantCreeperRenderer extends CreeperRenderer {
	private final Identifier texture;

	public VariantCreeperRenderer(EntityRendererProvider.Context context, Identifier texture) {
		super(context);
		this.texture = texture;
	}

	@Override
	public Identifier getTextureLocation(CreeperRenderState state) {
		return texture;
	}
}
