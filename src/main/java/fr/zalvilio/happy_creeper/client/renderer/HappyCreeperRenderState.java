/*
 * Extends the vanilla creeper render state with a block model slot for the head flower, which the
 * renderer fills or clears on each extraction.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import net.minecraft.client.renderer.block.BlockModelRenderState;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;

public final class HappyCreeperRenderState extends CreeperRenderState {
	public final BlockModelRenderState flowerBlock = new BlockModelRenderState();
}
