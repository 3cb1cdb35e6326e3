// Stand-in for Minecraft's LivingEntityRenderer: poses the model, submits the body with its texture, then each layer in order.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
	extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	/**
	 * Every layer gets full brightness here, while the game passes the light level at the entity.
	 */
	private static final int FULL_BRIGHT = 0xF000F0;
	protected final M model;
	private final List<RenderLayer<S, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		this.model = model;
	}

	public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
		// Always the row 10, with no hurt tint, while the game picks the red row while the entity
		// is hurt.
		return (int) (whiteOverlayProgress * 15.0F) | 10 << 16;
	}

	protected final boolean addLayer(RenderLayer<S, M> layer) {
		return this.layers.add(layer);
	}

	@Override
	public M getModel() {
		return this.model;
	}

	public abstract Identifier getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.bodyRot = entity.yBodyRot;
		state.yRot = entity.getYHeadRot() - entity.yBodyRot;
		state.xRot = entity.getXRot();
		state.walkAnimationPos = entity.walkAnimationPos;
		state.walkAnimationSpeed = entity.walkAnimationSpeed;
	}

	@Override
	public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
		poseStack.pushPose();
		poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - state.bodyRot));
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(0.0F, -1.501F, 0.0F);
		this.model.setupAnim(state);
		if (!state.isInvisible) {
			collector.submit(this.model, this.getTextureLocation(state), 0.0F, false, poseStack);
		}
		for (RenderLayer<S, M> layer : this.layers) {
			layer.submit(poseStack, collector, FULL_BRIGHT, state, state.yRot, state.xRot);
		}
		poseStack.popPose();
	}
}
