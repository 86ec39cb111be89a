// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {
    /** Registered blocks and items by registry name, in order. */
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

    public static Block registerBlock(Block block, String name) {
        if (blocks.containsKey(name)) {
            throw new IllegalArgumentException("Block name " + name + " is taken");
        }
        blocks.put(name, block);
        // The ItemBlock is built but never entered in items; FML's registerBlock also registers
        // the block's ItemBlock under the same name.
        new ItemBlock(block);
        return block;
    }

    public static void registerItem(Item item, String name) {
        if (items.containsKey(name)) {
            throw new IllegalArgumentException("Item name " + name + " is taken");
        }
        items.put(name, item);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    /** A shaped recipe: pattern rows, then pairs of a character and an Item, Block or ItemStack. */
    public static IRecipe addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // The rows must come as separate String arguments; the host's shaped-recipe parser also
        // accepts them as a single String[].
        while (params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            Object value = params[i + 1];
            keys.put((Character) params[i], value instanceof ItemStack ? (ItemStack) value
                    : value instanceof Item ? new ItemStack((Item) value) : new ItemStack((Block) value));
        }
        int width = rows.get(0).length();
        ItemStack[] pattern = new ItemStack[width * rows.size()];
        for (int row = 0; row < rows.size(); row++) {
            for (int column = 0; column < width; column++) {
                pattern[column + row * width] = keys.get(rows.get(row).charAt(column));
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), pattern, output);
        addRecipe(recipe);
        return recipe;
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(input), output, xp);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        // This stub ignores the weight, so generators run in registration order; FML sorts its
        // generators by weight.
        worldGenerators.add(generator);
    }

    /** Runs every generator on a newly made chunk, each with a random seeded from the world and chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        long chunkSeed = world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
        Random random = new Random();
        for (IWorldGenerator generator : worldGenerators) {
            random.setSeed(chunkSeed);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
