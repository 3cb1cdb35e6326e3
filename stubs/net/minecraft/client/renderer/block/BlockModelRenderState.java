// Stand-in for Minecraft's BlockModelRenderState: the block to draw, if any.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelRenderState {
	BlockState blockState;

	public boolean isEmpty() {
		return this.blockState == null;
	}

	public void clear() {
		this.blockState = null;
	}

	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
		collector.submit(this.blockState, null, 0.0F, false, poseStack);
	}

	public void submitOnlyOutline(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
		collector.submit(this.blockState, null, 0.0F, true, poseStack);
	}
}
