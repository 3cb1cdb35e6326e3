/*
 * Serves as the common mod entry point: on initialization it registers entity types, then items,
 * then entity interactions, and logs one startup line. The static id helper builds identifiers in
 * the mod's own namespace and is used by the client files for texture paths.
 */
package fr.zalvilio.happy_creeper;

import fr.zalvilio.happy_creeper.registry.ModEntityInteractions;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;
import fr.zalvilio.happy_creeper.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HappyCreeperMod implements ModInitializer {
	public static final String MOD_ID = "happy_creeper";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntityTypes.register();
		ModItems.register();
		ModEntityInteractions.register();
		LOGGER.info("Happy Creeper is waking up");
	}

	/**
	 * Used for each mod texture path; for example, id("textures/entity/pig_creeper.png") resolves
	 * to happy_creeper:textures/entity/pig_creeper.png.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
