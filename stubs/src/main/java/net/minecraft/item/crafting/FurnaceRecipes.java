// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<Item, ItemStack> smelting = new LinkedHashMap<Item, ItemStack>();

    public static FurnaceRecipes func_77602_a() { return INSTANCE; }

    public void func_151394_a(ItemStack input, ItemStack output, float xp) {
        // Keyed by item only, with xp dropped; vanilla also matches damage and keeps the xp.
        smelting.put(input.func_77973_b(), output);
    }

    public ItemStack func_151395_a(ItemStack input) {
        ItemStack output = smelting.get(input.func_77973_b());
        return output == null ? null : output.func_77946_l();
    }

    public Map<Item, ItemStack> func_77599_b() { return smelting; }
}
