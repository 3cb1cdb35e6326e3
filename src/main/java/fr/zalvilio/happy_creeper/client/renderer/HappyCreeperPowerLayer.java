/*
 * Draws the charged-creeper energy swirl over the happy creeper, using a second model baked from
 * the vanilla creeper armor layer and the vanilla armor texture. The base layer draws it only when
 * the state is powered, scrolling the texture as ticks pass.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import fr.zalvilio.happy_creeper.client.model.HappyCreeperModel;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.Identifier;

public final class HappyCreeperPowerLayer extends EnergySwirlLayer<HappyCreeperRenderState, HappyCreeperModel> {
	private static final Identifier POWER_TEXTURE =
		Identifier.withDefaultNamespace("textures/entity/creeper/creeper_armor.png");

	private final HappyCreeperModel model;

	public HappyCreeperPowerLayer(
		RenderLayerParent<HappyCreeperRenderState, HappyCreeperModel> renderer,
		EntityModelSet modelSet
	) {
		super(renderer);
		// A separate model instance keeps the swirl's shape and pose apart from the body model
		// owned by the parent renderer.
		this.model = new HappyCreeperModel(modelSet.bakeLayer(ModelLayers.CREEPER_ARMOR));
	}

	@Override
	protected boolean isPowered(HappyCreeperRenderState state) {
		return state.isPowered;
	}

	@Override
	protected float xOffset(float tickCount) {
		// The scroll offset grows by 0.01 per tick; for example, it reaches 0.5 after 50 ticks.
		return tickCount * 0.01F;
	}

	@Override
	protected Identifier getTextureLocation() {
		return POWER_TEXTURE;
	}

	@Override
	protected HappyCreeperModel model() {
		return this.model;
	}
}
