// Stand-in for Minecraft's BlockDisplayContext, which the mod only hands on.
package net.minecraft.client.renderer.block.model;

public final class BlockDisplayContext {
	public static BlockDisplayContext create() {
		return new BlockDisplayContext();
	}
}
