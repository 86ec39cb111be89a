// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.crafting.ShapedRecipes;

/** Sorting entries of recipe classes: shaped recipes are tried before shapeless ones. */
public class RecipeSorter {
    public enum Category {
        UNKNOWN, SHAPELESS, SHAPED
    }

    public static final Map<String, Class<?>> names = new LinkedHashMap<String, Class<?>>();
    private static final Map<Class<?>, Category> categories = new LinkedHashMap<Class<?>, Category>();
    private static final Map<Class<?>, String> dependencies = new LinkedHashMap<Class<?>, String>();

    static {
        register("minecraft:shaped", ShapedRecipes.class, Category.SHAPED, "");
    }

    public static void register(String name, Class<?> recipe, Category category, String dependency) {
        if (names.containsKey(name)) {
            throw new IllegalArgumentException("Recipe sorter name " + name + " is taken");
        }
        names.put(name, recipe);
        categories.put(recipe, category);
        dependencies.put(recipe, dependency);
    }

    /** The category of a recipe's class; classes nobody registered are UNKNOWN and tried last. */
    public static Category getCategory(Object recipe) {
        Category category = categories.get(recipe.getClass());
        return category == null ? Category.UNKNOWN : category;
    }

    public static String getDependency(Class<?> recipe) { return dependencies.get(recipe); }
}
