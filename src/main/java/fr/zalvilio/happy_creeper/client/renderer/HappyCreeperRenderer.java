/*
 * Base renderer for happy creepers and their subclasses. It bakes the mod model from the vanilla
 * creeper layer and adds the power swirl and flower layers. On each extraction it copies the
 * powered flag and flower block into a HappyCreeperRenderState that those layers read.
 */
package fr.zalvilio.happy_creeper.client.renderer;

import fr.zalvilio.happy_creeper.HappyCreeperMod;
import fr.zalvilio.happy_creeper.client.model.HappyCreeperModel;
import fr.zalvilio.happy_creeper.entity.HappyCreeperEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class HappyCreeperRenderer<T extends HappyCreeperEntity>
	extends MobRenderer<T, HappyCreeperRenderState, HappyCreeperModel> {
	private static final BlockDisplayContext BLOCK_DISPLAY_CONTEXT = BlockDisplayContext.create();
	private static final Identifier CREEPER_TEXTURE =
		Identifier.fromNamespaceAndPath(HappyCreeperMod.MOD_ID, "textures/entity/creeper.png");
	private static final Identifier HAPPY_CREEPER_TEXTURE =
		Identifier.fromNamespaceAndPath(HappyCreeperMod.MOD_ID, "textures/entity/happy_creeper.png");
	private static final Identifier FALLBACK_TEXTURE =
		Identifier.withDefaultNamespace("textures/entity/creeper/creeper.png");

	private final BlockModelResolver blockModelResolver;

	public HappyCreeperRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius.
		super(context, new HappyCreeperModel(context.bakeLayer(ModelLayers.CREEPER)), 0.5F);
		this.blockModelResolver = context.getBlockModelResolver();
		this.addLayer(new HappyCreeperPowerLayer(this, context.getModelSet()));
		this.addLayer(new HappyCreeperFlowerLayer(this));
	}

	/**
	 * Picks the first texture found in the loaded resources: the mod's creeper.png, then
	 * happy_creeper.png, and otherwise the vanilla creeper texture. The lookup runs on every call
	 * rather than being cached.
	 */
	@Override
	public Identifier getTextureLocation(HappyCreeperRenderState state) {
		if (!Minecraft.getInstance().getResourceManager().getResourceStack(CREEPER_TEXTURE).isEmpty()) {
			return CREEPER_TEXTURE;
		}

		if (!Minecraft.getInstance().getResourceManager().getResourceStack(HAPPY_CREEPER_TEXTURE).isEmpty()) {
			return HAPPY_CREEPER_TEXTURE;
		}

		return FALLBACK_TEXTURE;
	}

	@Override
	public HappyCreeperRenderState createRenderState() {
		return new HappyCreeperRenderState();
	}

	@Override
	public void extractRenderState(T entity, HappyCreeperRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		state.isPowered = entity.isPowered();
		// Swelling is pinned at zero on every extraction, so nothing reading the state sees the
		// creeper swell.
		state.swelling = 0.0F;

		// The flower slot is cleared when the entity has no flower, because a state object can
		// carry the previous frame's block. The flower layer skips drawing when the slot is empty.
		if (entity.hasFlower()) {
			this.blockModelResolver.update(state.flowerBlock, entity.getFlowerBlockStateForRendering(), BLOCK_DISPLAY_CONTEXT);
		} else {
			state.flowerBlock.clear();
		}
	}
}
