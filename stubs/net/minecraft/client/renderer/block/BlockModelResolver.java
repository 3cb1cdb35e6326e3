// Stand-in for Minecraft's BlockModelResolver: air has no model.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelResolver {
	public void update(BlockModelRenderState renderState, BlockState blockState, BlockDisplayContext context) {
		renderState.blockState = blockState.block() == Blocks.AIR ? null : blockState;
	}
}
