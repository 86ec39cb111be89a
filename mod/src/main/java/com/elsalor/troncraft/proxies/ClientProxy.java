/*
 * Client-side proxy that sets up rendering and key bindings. registerRenderers gives each of ten
 * upgrade items its own UpgradeItemRenderer and draws a thrown IdentityDiscEntity as a flat sprite
 * using the identityDisc item's icon. registerKeyBindings fills the static keyBindings array and
 * registers every entry with the client.
 */
package com.elsalor.troncraft.proxies;

import com.elsalor.troncraft.Troncraft;
import com.elsalor.troncraft.entities.IdentityDiscEntity;
import com.elsalor.troncraft.renderers.UpgradeItemRenderer;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {

    /**
     * This stays null until registerKeyBindings runs, so nothing may index it before then.
     */
    public static KeyBinding keyBindings[];

    @Override
    public void registerRenderers() {
        MinecraftForgeClient.registerItemRenderer(Troncraft.pickaxeUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.shovelUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.axeUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.hoeUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.swordUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.sizeUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.armorBootsUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.armorChestplateUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.armorHelmetUpgrade, new UpgradeItemRenderer());
        MinecraftForgeClient.registerItemRenderer(Troncraft.armorLeggingsUpgrade, new UpgradeItemRenderer());
        RenderingRegistry.registerEntityRenderingHandler(IdentityDiscEntity.class, new RenderSnowball(Troncraft.identityDisc));
    }

    @Override
    public void registerKeyBindings() {
        // The array length sets how many bindings the loop below registers; currently there is
        // one.
        keyBindings = new KeyBinding[1];
        // Binding 0 defaults to the B key; its description and category are translation keys shown
        // in the controls screen.
        keyBindings[0] = new KeyBinding("key.bind.desc", Keyboard.KEY_B, "key.troncraft.category");

        // Each binding has to be registered with ClientRegistry before the game lists it and
        // tracks its presses.
        for(int i = 0; i < keyBindings.length; i++){
            ClientRegistry.registerKeyBinding(keyBindings[i]);
        }
    }
}
