/*
 * Loads Troncraft as a client and checks that the client proxy adds renderers and one key binding
 * on top of the shared registrations in LoadAsServerTest.assertCommonRegistrations.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elsalor.troncraft.entities.IdentityDiscEntity;
import com.elsalor.troncraft.proxies.ClientProxy;
import com.elsalor.troncraft.renderers.UpgradeItemRenderer;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

/** Loading on a client: the common registrations plus renderers and the key binding. */
public class LoadAsClientTest {

    @Test
    public void loadRegistersClientPartsBesideTheCommonOnes() {
        Host.load(Side.CLIENT);
        assertEquals(ClientProxy.class, Troncraft.proxy.getClass());
        LoadAsServerTest.assertCommonRegistrations();

        Item[] upgrades = {Troncraft.pickaxeUpgrade, Troncraft.shovelUpgrade, Troncraft.axeUpgrade, Troncraft.hoeUpgrade,
                Troncraft.swordUpgrade, Troncraft.sizeUpgrade, Troncraft.armorBootsUpgrade, Troncraft.armorChestplateUpgrade,
                Troncraft.armorHelmetUpgrade, Troncraft.armorLeggingsUpgrade};
        for (Item upgrade : upgrades) {
            // Each of the ten upgrade items must get an UpgradeItemRenderer for the INVENTORY
            // render type.
            assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(upgrade), IItemRenderer.ItemRenderType.INVENTORY) instanceof UpgradeItemRenderer);
        }
        // The disc entity is drawn by a RenderSnowball whose field_94151_a is the identity disc
        // item.
        assertSame(Troncraft.identityDisc, ((RenderSnowball) RenderingRegistry.entityRenderers.get(IdentityDiscEntity.class)).field_94151_a);
        // The registry's only key binding must be the same object that ClientProxy keeps at index
        // 0, and its func_151463_i must be 0x30.
        assertEquals(1, ClientRegistry.keyBindings.size());
        assertSame(ClientProxy.keyBindings[0], ClientRegistry.keyBindings.get(0));
        assertEquals(0x30, ClientProxy.keyBindings[0].func_151463_i());
    }
}
