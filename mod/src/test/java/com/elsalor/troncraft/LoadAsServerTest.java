/*
 * Loads Troncraft as a dedicated server and checks what the load registers.
 * assertCommonRegistrations holds the checks that apply to both sides: counts of blocks, items,
 * recipes and listeners, the fluid, and the network channel with its handlers. LoadAsClientTest
 * calls it too, so its counts must stay true after a client load. The server test adds that no key
 * bindings or entity renderers were registered.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elsalor.troncraft.entities.IdentityDiscEntity;
import com.elsalor.troncraft.events.FMLEvents;
import com.elsalor.troncraft.events.TajiEvents;
import com.elsalor.troncraft.items.BucketHandler;
import com.elsalor.troncraft.packetHandlers.TajiMessage;
import com.elsalor.troncraft.packetHandlers.TajiMessageHandler;
import com.elsalor.troncraft.packetHandlers.TajiMessageKey;
import com.elsalor.troncraft.packetHandlers.TajiMessageKeyHandler;
import com.elsalor.troncraft.proxies.CommonProxy;
import com.elsalor.troncraft.worldGen.WorldGeneration;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.RecipeSorter;

import org.junit.Test;

/** Loading on a dedicated server: everything common, no client parts. */
public class LoadAsServerTest {

    @Test
    public void loadRegistersTheCommonPartsOnly() {
        Host.load(Side.SERVER);
        // The server side gets the plain CommonProxy.
        assertEquals(CommonProxy.class, Troncraft.proxy.getClass());
        assertCommonRegistrations();
        assertTrue(ClientRegistry.keyBindings.isEmpty());
        assertTrue(RenderingRegistry.entityRenderers.isEmpty());
    }

    static void assertCommonRegistrations() {
        assertSame(Troncraft.liquidEnergy, FluidRegistry.getFluid("liquidenergy"));
        assertEquals("fluid.tile.liquidenergy", Troncraft.liquidEnergy.getUnlocalizedName());
        // Two blocks and 22 items, looked up by their troncraft_ registry names; adding or
        // removing any registration changes these counts.
        assertEquals(2, GameRegistry.blocks.size());
        assertSame(Troncraft.liquidEnergyBlock, GameRegistry.blocks.get("troncraft_liquidenergy"));
        assertSame(Troncraft.energiniumOre, GameRegistry.blocks.get("troncraft_oreEnerginium"));
        assertEquals(22, GameRegistry.items.size());
        assertSame(Troncraft.baton, GameRegistry.items.get("troncraft_baton"));

        int custom = 0;
        int shaped = 0;
        // Splits the recipe list into ShapedRecipes and the rest. Each non-shaped recipe must have
        // a RecipeSorter category, and its class name is the failure message.
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            if (recipe instanceof ShapedRecipes) {
                shaped++;
            } else {
                custom++;
                assertTrue(recipe.getClass().getName(), RecipeSorter.getCategory(recipe) != RecipeSorter.Category.UNKNOWN);
            }
        }
        // Only these totals are checked, not which recipe is which.
        assertEquals(30, custom);
        assertEquals(6, shaped);
        // Exactly one smelting recipe, which turns the ore into the ingot.
        assertEquals(1, FurnaceRecipes.func_77602_a().func_77599_b().size());
        assertEquals(Troncraft.energiniumIngot, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Troncraft.energiniumOre)).func_77973_b());

        // The disc entity is registered under the name Identity Disc.
        assertEquals("Identity Disc", EntityRegistry.instance().lookupModSpawn(IdentityDiscEntity.class, false).entityName);
        assertEquals(1, GameRegistry.worldGenerators.size());
        assertTrue(GameRegistry.worldGenerators.get(0) instanceof WorldGeneration);
        // The bucket handler sits on the Forge bus and maps the liquid energy block to its bucket.
        // TajiEvents must be the listener at index 1, so registration order matters.
        assertTrue(MinecraftForge.EVENT_BUS.listeners.contains(BucketHandler.INSTANCE));
        assertSame(Troncraft.liquidEnergyBucket, BucketHandler.INSTANCE.buckets.get(Troncraft.liquidEnergyBlock));
        assertTrue(MinecraftForge.EVENT_BUS.listeners.get(1) instanceof TajiEvents);
        // The FML bus has a single listener, FMLEvents.
        assertEquals(1, FMLCommonHandler.instance().bus().listeners.size());
        assertTrue(FMLCommonHandler.instance().bus().listeners.get(0) instanceof FMLEvents);

        // Channel TajiChannel gives TajiMessage discriminator 0 and TajiMessageKey 1. TajiMessage
        // has a handler on each side, two different classes with the same simple name, while
        // TajiMessageKey is handled only on the server here.
        assertSame(Troncraft.network, NetworkRegistry.INSTANCE.channels.get("TajiChannel"));
        assertEquals(Integer.valueOf(0), Troncraft.network.discriminators.get(TajiMessage.class));
        assertEquals(Integer.valueOf(1), Troncraft.network.discriminators.get(TajiMessageKey.class));
        assertTrue(Troncraft.network.handlerFor(Side.CLIENT, TajiMessage.class) instanceof TajiMessageHandler);
        assertTrue(Troncraft.network.handlerFor(Side.SERVER, TajiMessageKey.class) instanceof TajiMessageKeyHandler);
        assertTrue(Troncraft.network.handlerFor(Side.SERVER, TajiMessage.class) instanceof com.elsalor.troncraft.TajiMessageHandler);
        // Only checks that dummyMaterial was set.
        assertNotNull(Troncraft.dummyMaterial);
    }
}
