// Stand-in for Minecraft's SubmitNodeCollector: records each submission (a model or a block) with the pose matrix at that time.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
	public final List<Submission> submissions = new ArrayList<>();

	public void submit(Object subject, Identifier texture, float textureOffset, boolean outlineOnly, PoseStack poseStack) {
		this.submissions.add(new Submission(subject, texture, textureOffset, outlineOnly, new Matrix4f(poseStack.last())));
	}

	public record Submission(Object subject, Identifier texture, float textureOffset, boolean outlineOnly, Matrix4f pose) {
	}
}
