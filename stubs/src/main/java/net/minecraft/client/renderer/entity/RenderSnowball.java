// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.item.Item;

/** Draws a thrown entity as its item's icon. */
public class RenderSnowball extends Render {
    public final Item field_94151_a;

    public RenderSnowball(Item item) {
        this.field_94151_a = item;
    }
}
