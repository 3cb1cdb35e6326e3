/*
 * Starts the loader, then reads the entity-type registry and prints each type's id, mob category
 * and the simple class name of the renderer built for it. It then reads the item registry and
 * prints, for each spawn egg, the id of the type it spawns. Both loops run after launch returns,
 * so they see whatever launch registered.
 */
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.SpawnEggItem;

/**
 * The start: does the loader's part on the stand-in host, then prints what the mod registered.
 */
public final class HappyCreeperStart {
    public static void main(String[] args) {
        FabricLoaderImpl.launch();
        for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
            System.out.println("entity type " + id + " (" + type.getCategory() + ") rendered by "
                    + EntityRenderDispatcher.createRenderer(type).getClass().getSimpleName());
        }
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            if (BuiltInRegistries.ITEM.getValue(id) instanceof SpawnEggItem egg) {
                System.out.println("spawn egg " + id + " spawns " + BuiltInRegistries.ENTITY_TYPE.getKey(egg.getType()));
            }
        }
    }
}
