// Stand-in for Minecraft's EnergySwirlLayer: while powered, its model with the swirl texture, scrolled by xOffset.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

public abstract class EnergySwirlLayer<S extends EntityRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
	protected EnergySwirlLayer(RenderLayerParent<S, M> renderer) {
		super(renderer);
	}

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, S state, float yRot, float xRot) {
		if (!this.isPowered(state)) {
			return;
		}
		EntityModel<S> model = this.model();
		model.setupAnim(state);
		// Only the x offset is passed here, while the game scrolls the swirl on both axes, with y
		// at ageInTicks times 0.01.
		collector.submit(model, this.getTextureLocation(), this.xOffset(state.ageInTicks), false, poseStack);
	}

	protected abstract boolean isPowered(S state);

	protected abstract float xOffset(float tickCount);

	protected abstract Identifier getTextureLocation();

	protected abstract EntityModel<S> model();
}
