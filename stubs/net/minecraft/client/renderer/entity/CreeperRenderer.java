// Stand-in for Minecraft's CreeperRenderer: the creeper skin, and the charged swirl while powered.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.Creeper;

public class CreeperRenderer extends MobRenderer<Creeper, CreeperRenderState, EntityModel<CreeperRenderState>> {
	private static final Identifier CREEPER_LOCATION = Identifier.withDefaultNamespace("textures/entity/creeper/creeper.png");
	private static final Identifier POWER_LOCATION = Identifier.withDefaultNamespace("textures/entity/creeper/creeper_armor.png");

	public CreeperRenderer(EntityRendererProvider.Context context) {
		super(context, new EntityModel<>(context.bakeLayer(ModelLayers.CREEPER)) { }, 0.5F);
		EntityModel<CreeperRenderState> armorModel = new EntityModel<>(context.bakeLayer(ModelLayers.CREEPER_ARMOR)) { };
		this.addLayer(new EnergySwirlLayer<>(this) {
			@Override
			protected boolean isPowered(CreeperRenderState state) {
				return state.isPowered;
			}

			@Override
			protected float xOffset(float tickCount) {
				return tickCount * 0.01F;
			}

			@Override
			protected Identifier getTextureLocation() {
				return POWER_LOCATION;
			}

			@Override
			protected EntityModel<CreeperRenderState> model() {
				return armorModel;
			}
		});
	}

	@Override
	public Identifier getTextureLocation(CreeperRenderState state) {
		return CREEPER_LOCATION;
	}

	@Override
	public CreeperRenderState createRenderState() {
		return new CreeperRenderState();
	}

	@Override
	public void extractRenderState(Creeper creeper, CreeperRenderState state, float partialTick) {
		// Only isPowered is filled in here, so swelling stays at zero; Minecraft also copies the
		// creeper's swelling for the partial tick.
		super.extractRenderState(creeper, state, partialTick);
		state.isPowered = creeper.isPowered();
	}
}
