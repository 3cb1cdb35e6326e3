/*
 * Registers a spawn egg item for each of the mod's creeper entity types and appends those eggs to
 * the vanilla spawn egg creative tab. Each public field is filled by registerSpawnEgg while the
 * class initializes, which registers the item and also records it in SPAWN_EGGS. register() then
 * hooks the tab so the recorded eggs are emitted in declaration order. The first call to
 * register() is what loads the class, so item registration happens at that moment.
 */
package fr.zalvilio.happy_creeper.registry;

import fr.zalvilio.happy_creeper.HappyCreeperMod;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public final class ModItems {
    /**
     * Uses the default namespace, so this targets the existing vanilla spawn egg tab rather than a
     * tab belonging to the mod.
     */
    private static final ResourceKey<CreativeModeTab> SPAWN_EGGS_TAB = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("spawn_eggs"));
    /**
     * Must stay declared above the egg fields. Static initializers run top to bottom and
     * registerSpawnEgg adds to this list, so moving it lower would leave it null during those
     * calls and fail with a NullPointerException.
     */
    private static final List<Item> SPAWN_EGGS = new ArrayList<>();

    /**
     * Field order here sets the order in which the eggs are appended to the tab: the happy creeper
     * egg comes first and the charged starry night egg comes last.
     */
    public static final Item HAPPY_CREEPER_SPAWN_EGG = registerSpawnEgg("happy_creeper_spawn_egg", ModEntityTypes.HAPPY_CREEPER);
    public static final Item PIG_CREEPER_SPAWN_EGG = registerSpawnEgg("pig_creeper_spawn_egg", ModEntityTypes.PIG_CREEPER);
    public static final Item DANGEROUS_PIG_CREEPER_SPAWN_EGG = registerSpawnEgg("dangerous_pig_creeper_spawn_egg", ModEntityTypes.DANGEROUS_PIG_CREEPER);
    public static final Item CHARGED_PIG_CREEPER_SPAWN_EGG = registerSpawnEgg("charged_pig_creeper_spawn_egg", ModEntityTypes.CHARGED_PIG_CREEPER);
    public static final Item BUSINESS_CREEPER_SPAWN_EGG = registerSpawnEgg("business_creeper_spawn_egg", ModEntityTypes.BUSINESS_CREEPER);
    public static final Item HAPPY_BUSINESS_CREEPER_SPAWN_EGG = registerSpawnEgg("happy_business_creeper_spawn_egg", ModEntityTypes.HAPPY_BUSINESS_CREEPER);
    public static final Item CHARGED_BUSINESS_CREEPER_SPAWN_EGG = registerSpawnEgg("charged_business_creeper_spawn_egg", ModEntityTypes.CHARGED_BUSINESS_CREEPER);
    public static final Item SHINY_CREEPER_SPAWN_EGG = registerSpawnEgg("shiny_creeper_spawn_egg", ModEntityTypes.SHINY_CREEPER);
    public static final Item HAPPY_SHINY_CREEPER_SPAWN_EGG = registerSpawnEgg("happy_shiny_creeper_spawn_egg", ModEntityTypes.HAPPY_SHINY_CREEPER);
    public static final Item CHARGED_SHINY_CREEPER_SPAWN_EGG = registerSpawnEgg("charged_shiny_creeper_spawn_egg", ModEntityTypes.CHARGED_SHINY_CREEPER);
    public static final Item SIMPLE_CREEPER_SPAWN_EGG = registerSpawnEgg("simple_creeper_spawn_egg", ModEntityTypes.SIMPLE_CREEPER);
    public static final Item HAPPY_SIMPLE_CREEPER_SPAWN_EGG = registerSpawnEgg("happy_simple_creeper_spawn_egg", ModEntityTypes.HAPPY_SIMPLE_CREEPER);
    public static final Item CHARGED_SIMPLE_CREEPER_SPAWN_EGG = registerSpawnEgg("charged_simple_creeper_spawn_egg", ModEntityTypes.CHARGED_SIMPLE_CREEPER);
    public static final Item BETTER_CREEPER_SPAWN_EGG = registerSpawnEgg("better_creeper_spawn_egg", ModEntityTypes.BETTER_CREEPER);
    public static final Item HAPPY_BETTER_CREEPER_SPAWN_EGG = registerSpawnEgg("happy_better_creeper_spawn_egg", ModEntityTypes.HAPPY_BETTER_CREEPER);
    public static final Item CHARGED_BETTER_CREEPER_SPAWN_EGG = registerSpawnEgg("charged_better_creeper_spawn_egg", ModEntityTypes.CHARGED_BETTER_CREEPER);
    public static final Item STARRY_NIGHT_CREEPER_SPAWN_EGG = registerSpawnEgg("starry_night_creeper_spawn_egg", ModEntityTypes.STARRY_NIGHT_CREEPER);
    public static final Item HAPPY_STARRY_NIGHT_CREEPER_SPAWN_EGG = registerSpawnEgg("happy_starry_night_creeper_spawn_egg", ModEntityTypes.HAPPY_STARRY_NIGHT_CREEPER);
    public static final Item CHARGED_STARRY_NIGHT_CREEPER_SPAWN_EGG = registerSpawnEgg("charged_starry_night_creeper_spawn_egg", ModEntityTypes.CHARGED_STARRY_NIGHT_CREEPER);

    private ModItems() {
    }

    /**
     * Calling this static method initializes the class before the body runs. All nineteen eggs are
     * therefore registered and listed by the time the listener is added.
     */
    public static void register() {
        CreativeModeTabEvents.modifyOutputEvent(SPAWN_EGGS_TAB).register(entries -> SPAWN_EGGS.forEach(entries::accept));
    }

    private static Item registerSpawnEgg(final String path, final EntityType<?> entityType) {
        // The same key is handed to setId below, so the item's properties carry the identity it is
        // registered under.
        final ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, HappyCreeperMod.id(path));
        final Item item = Registry.register(
                BuiltInRegistries.ITEM,
                key,
                new SpawnEggItem(new Item.Properties().spawnEgg(entityType).setId(key))
        );
        // The item is added only after Registry.register has returned, so the list holds the
        // registered instances themselves.
        SPAWN_EGGS.add(item);
        return item;
    }
}
