// Stand-in for Minecraft's EntityRendererProvider and its Context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);

	final class Context {
		private final EntityModelSet modelSet;
		private final BlockModelResolver blockModelResolver;

		public Context(EntityModelSet modelSet, BlockModelResolver blockModelResolver) {
			this.modelSet = modelSet;
			this.blockModelResolver = blockModelResolver;
		}

		public ModelPart bakeLayer(ModelLayerLocation layer) {
			return this.modelSet.bakeLayer(layer);
		}

		public EntityModelSet getModelSet() {
			return this.modelSet;
		}

		public BlockModelResolver getBlockModelResolver() {
			return this.blockModelResolver;
		}
	}
}
