// Stand-in for Minecraft's ItemStack: an item, a count and the damage taken.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return this.item == null || this.count <= 0;
    }

    public Item getItem() {
        return this.item;
    }

    public boolean is(Item item) {
        return !this.isEmpty() && this.item == item;
    }

    public boolean is(TagKey<Item> tag) {
        return !this.isEmpty() && tag.values().contains(this.item);
    }

    public int getCount() {
        return this.count;
    }

    public void shrink(int amount) {
        this.count -= amount;
    }

    public int getDamageValue() {
        return this.damage;
    }

    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
        // Only adds damage, while Minecraft skips creative users and non-damageable items, applies
        // Unbreaking, and breaks the stack.
        this.damage += amount;
    }
}
