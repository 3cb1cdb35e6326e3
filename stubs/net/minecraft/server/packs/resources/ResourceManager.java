// Stand-in for Minecraft's ResourceManager: the resources at assets/<namespace>/<path> on the classpath.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.Identifier;

public class ResourceManager {
	public List<URL> getResourceStack(Identifier id) {
		try {
			// Reads the classpath here, not resource packs as Minecraft does.
			return Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + id.namespace() + "/" + id.path()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
