/*
 * Poses the happy creeper's parts from a render state: the head follows the state's yaw and pitch,
 * and the four legs swing from the walk cycle. The constructor needs a root that has a head and
 * four named leg children, as the vanilla creeper layer provides.
 */
package fr.zalvilio.happy_creeper.client.model;

import fr.zalvilio.happy_creeper.client.renderer.HappyCreeperRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public final class HappyCreeperModel extends EntityModel<HappyCreeperRenderState> implements HeadedModel {
	private final ModelPart head;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;

	public HappyCreeperModel(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.leftHindLeg = root.getChild("left_hind_leg");
		this.rightHindLeg = root.getChild("right_hind_leg");
		this.leftFrontLeg = root.getChild("left_front_leg");
		this.rightFrontLeg = root.getChild("right_front_leg");
	}

	@Override
	public void setupAnim(HappyCreeperRenderState state) {
		// State angles are in degrees while model parts use radians, so both head angles are
		// converted here.
		this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
		this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
		float animationPos = state.walkAnimationPos;
		float animationSpeed = state.walkAnimationSpeed;
		// Each leg swings as the cosine of the walk position times 0.6662, with an amplitude of
		// 1.4 radians scaled by walk speed. The diagonal pairs share a phase, and the other pair
		// is offset by π. At speed 1 and position 0, the right hind and left front legs sit at 1.4
		// while the other two sit at -1.4. At speed 0, all legs rest at 0.
		this.rightHindLeg.xRot = Mth.cos(animationPos * 0.6662F) * 1.4F * animationSpeed;
		this.leftHindLeg.xRot = Mth.cos(animationPos * 0.6662F + Mth.PI) * 1.4F * animationSpeed;
		this.rightFrontLeg.xRot = Mth.cos(animationPos * 0.6662F + Mth.PI) * 1.4F * animationSpeed;
		this.leftFrontLeg.xRot = Mth.cos(animationPos * 0.6662F) * 1.4F * animationSpeed;
	}

	@Override
	public ModelPart getHead() {
		return this.head;
	}
}
