// Stand-in for Minecraft's entity render dispatch: the registered provider makes the renderer, which extracts the state and submits it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRenderDispatcher {
	private EntityRenderDispatcher() {
	}

	public static EntityRenderer<?, ?> createRenderer(EntityType<?> type) {
		return EntityRendererRegistry.PROVIDERS.get(type).create(new EntityRendererProvider.Context(new EntityModelSet(), new BlockModelResolver()));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static EntityRenderState render(Entity entity, float partialTick, SubmitNodeCollector collector) {
		// This stub builds a new renderer on every call, while Minecraft builds its entity
		// renderers once on resource reload and reuses them.
		EntityRenderer renderer = createRenderer(entity.getType());
		EntityRenderState state = renderer.createRenderState();
		renderer.extractRenderState(entity, state, partialTick);
		renderer.submit(state, new PoseStack(), collector);
		return state;
	}
}
