// Stand-in for Minecraft's ModelLayers that the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
	public static final ModelLayerLocation CREEPER = new ModelLayerLocation(Identifier.withDefaultNamespace("creeper"), "main");
	public static final ModelLayerLocation CREEPER_ARMOR = new ModelLayerLocation(Identifier.withDefaultNamespace("creeper"), "armor");

	private ModelLayers() {
	}
}
