// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A pattern of width x height items (null = empty) that matches at any offset, or mirrored. */
public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = items;
        this.output = output;
    }

    public boolean func_77569_a(InventoryCrafting grid, World world) {
        for (int dx = 0; dx <= grid.getWidth() - field_77576_b; dx++) {
            for (int dy = 0; dy <= grid.getWidth() - field_77577_c; dy++) {
                if (matchesAt(grid, dx, dy, false) || matchesAt(grid, dx, dy, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting grid, int dx, int dy, boolean mirrored) {
        for (int column = 0; column < grid.getWidth(); column++) {
            for (int row = 0; row < grid.getWidth(); row++) {
                int px = column - dx, py = row - dy;
                ItemStack wanted = null;
                if (px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c) {
                    wanted = field_77574_d[(mirrored ? field_77576_b - px - 1 : px) + py * field_77576_b];
                }
                ItemStack present = grid.func_70463_b(column, row);
                if (wanted == null ? present != null
                        : present == null || present.func_77973_b() != wanted.func_77973_b()
                        || wanted.func_77960_j() != Short.MAX_VALUE && wanted.func_77960_j() != present.func_77960_j()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This stub always returns a plain copy of the output, whereas Minecraft's class can be set to
     * also carry an ingredient's NBT tag from the grid into the result.
     */
    public ItemStack func_77572_b(InventoryCrafting grid) { return output.func_77946_l(); }

    public int func_77570_a() { return field_77576_b * field_77577_c; }

    public ItemStack func_77571_b() { return output; }
}
