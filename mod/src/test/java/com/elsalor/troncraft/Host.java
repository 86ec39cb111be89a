package com.elsalor.troncraft;

import com.elsalor.troncraft.packetHandlers.TajiMessageKey;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

/** Test helper: the game as the stand-in host runs it, with Troncraft loaded once per test JVM. */
public final class Host {
    public final World serverWorld = new World(false);
    public final World clientWorld = new World(true);

    private Host() {
    }

    /** Loads Troncraft on that side (once per JVM) and gives a fresh pair of worlds. */
    public static Host load(Side side) {
        if (Loader.side() == null) {
            try {
                Loader.load("com.elsalor.troncraft.Troncraft", side);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return new Host();
    }

    /** A player connected to this server: its server copy, and its client copy as Minecraft's player. */
    public EntityPlayerMP connect(String name) {
        EntityPlayerMP player = new EntityPlayerMP(serverWorld, name);
        serverWorld.func_72838_d(player);
        EntityClientPlayerMP client = new EntityClientPlayerMP(clientWorld, name, new NetHandlerPlayClient(player.field_71135_a));
        clientWorld.func_72838_d(client);
        Minecraft.func_71410_x().field_71439_g = client;
        return player;
    }

    /** A player on the server alone, with no client here. */
    public EntityPlayerMP player(String name) {
        EntityPlayerMP player = new EntityPlayerMP(serverWorld, name);
        serverWorld.func_72838_d(player);
        return player;
    }

    /** Puts the stack in the player's hand. */
    public static ItemStack hold(net.minecraft.entity.player.EntityPlayer player, ItemStack stack) {
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        return stack;
    }

    /** A new stack of the item in the hand of Minecraft's player, bound by its key press (TajiMessageKey(0)). */
    public static ItemStack bind(EntityPlayerMP player, Item item) {
        ItemStack stack = hold(player, new ItemStack(item));
        Troncraft.network.sendToServer(new TajiMessageKey(0));
        return stack;
    }

    /** A 3x3 grid from nine stacks (null = empty), row by row. */
    public static InventoryCrafting grid(ItemStack... slots) {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int i = 0; i < slots.length; i++) {
            grid.func_70299_a(i, slots[i]);
        }
        return grid;
    }

    /** What the crafting table gives for the grid, or null. */
    public ItemStack craft(ItemStack... slots) {
        return CraftingManager.func_77594_a().func_82787_a(grid(slots), serverWorld);
    }
}
