/*
 * Draws a flower block model on the happy creeper's head, using the block model the renderer
 * stored in the state. It does nothing when no flower was resolved. For an invisible creeper it
 * draws only the outline when glowing, and otherwise nothing.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import fr.zalvilio.happy_creeper.client.model.HappyCreeperModel;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockModelRenderState;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public final class HappyCreeperFlowerLayer extends RenderLayer<HappyCreeperRenderState, HappyCreeperModel> {
	public HappyCreeperFlowerLayer(RenderLayerParent<HappyCreeperRenderState, HappyCreeperModel> renderer) {
		super(renderer);
	}

	@Override
	public void submit(
		PoseStack poseStack,
		SubmitNodeCollector submitNodeCollector,
		int lightCoords,
		HappyCreeperRenderState state,
		float yRot,
		float xRot
	) {
		BlockModelRenderState flowerBlockRenderState = state.flowerBlock;
		if (flowerBlockRenderState.isEmpty()) {
			return;
		}

		// The outline-only mode applies only while invisible; a visible glowing creeper gets false
		// here and draws the full flower.
		boolean appearsGlowing = state.appearsGlowing() && state.isInvisible;
		if (state.isInvisible && !appearsGlowing) {
			return;
		}

		// A zero white-overlay amount keeps only the red hurt tint the state carries.
		int overlayCoords = LivingEntityRenderer.getOverlayCoords(state, 0.0F);
		poseStack.pushPose();
		// Transforms start from the head's pose so the flower follows head turns. The flower is
		// lifted 0.72 above it, turned 45°, and scaled by 0.7 with X and Y negated to flip it
		// upright. It is then shifted half a unit so the block, modelled from 0 to 1, is centred
		// on the pivot. The surrounding push and pop keep these transforms out of later layers.
		this.getParentModel().getHead().translateAndRotate(poseStack);
		poseStack.translate(0.0F, -0.72F, 0.0F);
		poseStack.mulPose(Axis.YP.rotationDegrees(-45.0F));
		poseStack.scale(-0.7F, -0.7F, 0.7F);
		poseStack.translate(-0.5F, -0.5F, -0.5F);
		submitFlowerBlock(poseStack, submitNodeCollector, lightCoords, appearsGlowing, state.outlineColor, flowerBlockRenderState, overlayCoords);
		poseStack.popPose();
	}

	private void submitFlowerBlock(
		PoseStack poseStack,
		SubmitNodeCollector submitNodeCollector,
		int lightCoords,
		boolean appearsGlowing,
		int outlineColor,
		BlockModelRenderState flowerBlockRenderState,
		int overlayCoords
	) {
		if (appearsGlowing) {
			flowerBlockRenderState.submitOnlyOutline(poseStack, submitNodeCollector, lightCoords, overlayCoords, outlineColor);
			return;
		}

		flowerBlockRenderState.submit(poseStack, submitNodeCollector, lightCoords, overlayCoords, outlineColor);
	}
}
