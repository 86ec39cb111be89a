// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.RecipeSorter;

/**
 * Loads one @Mod class the way FML does: constructs it, fills its @SidedProxy fields for the side,
 * then calls its @Mod.EventHandler methods for pre-initialization, then initialization. Once per
 * JVM: the registries it fills are the game's, and a game loads once.
 */
public class Loader {
    private static Side side;

    /** The side loaded, or null before loading. */
    public static Side side() { return side; }

    public static Object load(String modClassName, Side loadSide) throws Exception {
        if (side != null) {
            throw new IllegalStateException("Already loaded as " + side);
        }
        side = loadSide;
        Class<?> modClass = Class.forName(modClassName);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClassName + " is not a @Mod class");
        }
        StatCollector.loadDomain(mod.modid());
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.setAccessible(true);
                field.set(instance, Class.forName(loadSide.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        callHandlers(instance, new FMLPreInitializationEvent());
        // Only pre-initialization and initialization run here. FML also sends
        // FMLPostInitializationEvent after initialization, which this stub never sends.
        callHandlers(instance, new FMLInitializationEvent());
        return instance;
    }

    private static void callHandlers(Object instance, Object event) throws Exception {
        for (Method method : instance.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == event.getClass()) {
                method.setAccessible(true);
                method.invoke(instance, event);
            }
        }
    }

    /** Start: java cpw.mods.fml.common.Loader MOD_CLASS [client|server] */
    public static void main(String[] args) throws Exception {
        Side loadSide = args.length > 1 && args[1].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        load(args[0], loadSide);
        System.out.println("Loaded " + args[0] + " as " + loadSide);
        System.out.println("Blocks: " + GameRegistry.blocks.keySet());
        System.out.println("Items (" + GameRegistry.items.size() + "): " + GameRegistry.items.keySet());
        System.out.println("Recipes:");
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            String sorter = "";
            for (Map.Entry<String, Class<?>> entry : RecipeSorter.names.entrySet()) {
                if (entry.getValue() == recipe.getClass()) {
                    sorter = " as " + entry.getKey() + " (" + RecipeSorter.getCategory(recipe) + ", " + RecipeSorter.getDependency(recipe.getClass()) + ")";
                }
            }
            System.out.println("  " + recipe.getClass().getSimpleName()
                    + (recipe.func_77571_b() != null ? " -> " + recipe.func_77571_b() : "") + sorter);
        }
        for (Map.Entry<Item, ItemStack> smelting : FurnaceRecipes.func_77602_a().func_77599_b().entrySet()) {
            System.out.println("Smelting: " + smelting.getKey().func_77658_a() + " -> " + smelting.getValue());
        }
        System.out.println("Entities: " + EntityRegistry.instance().registrations().keySet());
        System.out.println("World generators: " + GameRegistry.worldGenerators);
        System.out.println("Forge bus: " + MinecraftForge.EVENT_BUS.listeners);
        System.out.println("FML bus: " + FMLCommonHandler.instance().bus().listeners);
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values()) {
            System.out.println("Channel " + channel.channelName + ": " + channel.discriminators);
        }
        System.out.println("Entity renderers: " + RenderingRegistry.entityRenderers);
        for (KeyBinding binding : ClientRegistry.keyBindings) {
            System.out.println("Key binding " + StatCollector.func_74838_a(binding.func_151464_g()) + " ("
                    + StatCollector.func_74838_a(binding.func_151466_e()) + "): code " + binding.func_151463_i());
        }
    }
}
