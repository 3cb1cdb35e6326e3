package net.minecraft.client.renderer.entity.state;

// Stand-in for Minecraft's CreeperRenderState.
public class CreeperRenderState extends LivingEntityRenderState {
	public float swelling;
	public boolean isPowered;
}
