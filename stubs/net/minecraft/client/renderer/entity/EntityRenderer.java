// Stand-in for Minecraft's EntityRenderer: extracts a render state from the entity, then submits it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	public abstract S createRenderState();

	public void extractRenderState(T entity, S state, float partialTick) {
		state.ageInTicks = entity.tickCount + partialTick;
		state.isInvisible = entity.isInvisible();
		// Glowing always gives white here, while the game uses the entity's team colour.
		state.outlineColor = entity.isCurrentlyGlowing() ? 0xFFFFFF : 0;
	}

	public abstract void submit(S state, PoseStack poseStack, SubmitNodeCollector collector);
}
