// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A crafting grid, slots row by row. */
public class InventoryCrafting {
    private final ItemStack[] slots;
    private final int width;

    public InventoryCrafting(int width, int height) {
        this.slots = new ItemStack[width * height];
        this.width = width;
    }

    public int func_70302_i_() { return slots.length; }

    public ItemStack func_70301_a(int slot) { return slot >= slots.length ? null : slots[slot]; }

    public void func_70299_a(int slot, ItemStack stack) { slots[slot] = stack; }

    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < width && column >= 0 ? func_70301_a(row + column * width) : null;
    }

    public int getWidth() { return width; }
}
