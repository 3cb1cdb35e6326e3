// Stand-in for Minecraft's ModelPart: a pivot in sixteenths of a block, a rotation and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;

public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	private final Map<String, ModelPart> children;

	public ModelPart(float x, float y, float z, Map<String, ModelPart> children) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = this.children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	/**
	 * Only translation and rotation here, while the game's part also applies its scale factors.
	 */
	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(this.x / 16.0F, this.y / 16.0F, this.z / 16.0F);
		poseStack.mulPose(new Quaternionf().rotationZYX(this.zRot, this.yRot, this.xRot));
	}
}
