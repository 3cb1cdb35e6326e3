package net.minecraft.client.renderer.block.model;

// Stand-in for Minecraft's BlockDisplayContext, which the mod only hands on.
public final class BlockDisplayContext {
	public static BlockDisplayContext create() {
		return new BlockDisplayContext();
	}
}
