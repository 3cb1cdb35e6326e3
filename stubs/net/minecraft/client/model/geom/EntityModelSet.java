// Stand-in for Minecraft's EntityModelSet: both creeper layers bake to the creeper's parts, the head and four legs on their pivots.
package net.minecraft.client.model.geom;

import java.util.Map;

public class EntityModelSet {
	public ModelPart bakeLayer(ModelLayerLocation layer) {
		return new ModelPart(0.0F, 0.0F, 0.0F, Map.of(
			"head", part(0.0F, 6.0F, 0.0F),
			"body", part(0.0F, 6.0F, 0.0F),
			"right_hind_leg", part(-2.0F, 18.0F, 4.0F),
			"left_hind_leg", part(2.0F, 18.0F, 4.0F),
			"right_front_leg", part(-2.0F, 18.0F, -4.0F),
			"left_front_leg", part(2.0F, 18.0F, -4.0F)
		));
	}

	private static ModelPart part(float x, float y, float z) {
		return new ModelPart(x, y, z, Map.of());
	}
}
