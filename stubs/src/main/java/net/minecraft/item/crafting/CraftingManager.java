// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.RecipeSorter;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() { return INSTANCE; }

    public List<IRecipe> func_77592_b() { return recipes; }

    /** The result of the first recipe that matches, shaped ones first, unsorted ones last; null when none does. */
    public ItemStack func_82787_a(InventoryCrafting grid, World world) {
        for (RecipeSorter.Category category : new RecipeSorter.Category[] {RecipeSorter.Category.SHAPED, RecipeSorter.Category.SHAPELESS, RecipeSorter.Category.UNKNOWN}) {
            for (IRecipe recipe : recipes) {
                if (RecipeSorter.getCategory(recipe) == category && recipe.func_77569_a(grid, world)) {
                    return recipe.func_77572_b(grid);
                }
            }
        }
        return null;
    }
}
