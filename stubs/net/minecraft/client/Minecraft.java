// Stand-in for Minecraft's client: only its resource manager.
package net.minecraft.client;

import net.minecraft.server.packs.resources.ResourceManager;

public final class Minecraft {
	/**
	 * Built at class load here, while the game's instance is set as the client starts.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	private final ResourceManager resourceManager = new ResourceManager();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public ResourceManager getResourceManager() {
		return this.resourceManager;
	}
}
