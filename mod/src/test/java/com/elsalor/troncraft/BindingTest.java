/*
 * Checks on a client-side host that pressing the bind key tags the held item with an owner and
 * starting values. It also checks that the server stack and the client stack end up with equal but
 * separate tags. Each test connects a player, gives both copies of that player a new stack through
 * holdBoth, fires the key with pressBindKey, and reads the result through sameTagOnBothSides.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsalor.troncraft.proxies.ClientProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** Binding: the bind key on the client, TajiMessageKey to the server, TajiMessage back, through Troncraft.network. */
public class BindingTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own host and no
     * connected player carries over into the next test.
     */
    private final Host host = Host.load(Side.CLIENT);

    /** The player's server copy and client copy each hold their own new stack of the item; gives [server, client]. */
    static ItemStack[] holdBoth(EntityPlayerMP player, ItemStack server, ItemStack client) {
        // Index 0 is the server stack and index 1 the client stack. The client player is read from
        // the Minecraft instance on each call, so it follows whichever client player is current
        // when holdBoth runs.
        return new ItemStack[] {Host.hold(player, server), Host.hold(Minecraft.func_71410_x().field_71439_g, client)};
    }

    /** What the client does when the bind key is pressed. */
    static void pressBindKey() {
        // The key code of the first entry in ClientProxy.keyBindings goes to KeyBinding before
        // fireKeyInput runs, so it is already set when the key-input event is handled.
        KeyBinding.func_74507_a(ClientProxy.keyBindings[0].func_151463_i());
        FMLCommonHandler.instance().fireKeyInput();
    }

    private static NBTTagCompound sameTagOnBothSides(ItemStack[] stacks) {
        // The tags must be distinct objects with equal contents: the client holds its own copy
        // rather than sharing the server's compound. The server's tag is returned for the field
        // checks.
        assertNotSame(stacks[0].field_77990_d, stacks[1].field_77990_d);
        assertEquals(stacks[0].field_77990_d, stacks[1].field_77990_d);
        return stacks[0].field_77990_d;
    }

    @Test
    public void bindKeyBindsAnUnboundBatonOnServerAndClient() {
        EntityPlayerMP alex = host.connect("Alex");
        ItemStack[] batons = holdBoth(alex, new ItemStack(Troncraft.baton), new ItemStack(Troncraft.baton));
        pressBindKey();

        NBTTagCompound tag = sameTagOnBothSides(batons);
        assertEquals("Alex", tag.func_74779_i("Owner"));
        assertTrue(tag.func_74767_n("3.0"));
        assertEquals(2, tag.func_74762_e("Modes Installed"));
        assertEquals(0, tag.func_74762_e("Current Mode"));
        assertEquals("Baton", tag.func_74775_l("Modes").func_74779_i("0"));
        assertEquals("Pickaxe", tag.func_74775_l("Modes").func_74779_i("1"));
        assertEquals(0, tag.func_74762_e("Damage"));
        assertEquals(132, tag.func_74762_e("Total Uses"));
        assertEquals(132, tag.func_74762_e("Uses Left"));
        Item.ToolMaterial stone = Item.ToolMaterial.STONE;
        // The expected values come from the vanilla STONE material rather than fixed numbers, and
        // the two float values are truncated by the int cast before each tool's stored array is
        // compared.
        int[] stoneValues = {stone.func_77996_d(), (int) stone.func_77998_b(), (int) stone.func_78000_c()};
        for (String tool : new String[] {"pickaxe", "shovel", "axe", "sword", "hoe"}) {
            assertArrayEquals(tool, stoneValues, tag.func_74759_k(tool));
        }
    }

    @Test
    public void bindKeyBindsEachArmourPieceAndADisc() {
        EntityPlayerMP alex = host.connect("Alex");
        Item[] pieces = {Troncraft.energiniumarmorboots, Troncraft.energiniumarmorchestplate, Troncraft.energiniumarmorhelmet,
                Troncraft.energiniumarmorleggings};
        int[] durability = {65, 80, 55, 75};
        // durability[i] follows the order of pieces, boots first. Each piece is bound in a fresh
        // pair of stacks and starts at Leather, with Durability Left equal to Total Durability.
        for (int i = 0; i < pieces.length; i++) {
            ItemStack[] armour = holdBoth(alex, new ItemStack(pieces[i]), new ItemStack(pieces[i]));
            pressBindKey();
            NBTTagCompound tag = sameTagOnBothSides(armour);
            assertEquals("Alex", tag.func_74779_i("Owner"));
            assertEquals("Leather", tag.func_74779_i("Level"));
            assertEquals(durability[i], tag.func_74762_e("Total Durability"));
            assertEquals(durability[i], tag.func_74762_e("Durability Left"));
        }

        ItemStack[] discs = holdBoth(alex, new ItemStack(Troncraft.identityDisc), new ItemStack(Troncraft.identityDisc));
        pressBindKey();
        // Comparing the string form requires the owner to be the disc's only entry.
        assertEquals("{Owner:\"Alex\"}", sameTagOnBothSides(discs).toString());
    }

    @Test
    public void boundItemIsReboundToThePresserOnlyInCreative() {
        EntityPlayerMP alex = host.connect("Alex");
        ItemStack[] alexs = holdBoth(alex, new ItemStack(Troncraft.baton), new ItemStack(Troncraft.baton));
        pressBindKey();

        EntityPlayerMP bob = host.connect("Bob");
        EntityPlayer bobClient = Minecraft.func_71410_x().field_71439_g;
        // The second player holds copies of stacks already bound to the first player, so with
        // creative mode off the press leaves the owner unchanged on both sides.
        ItemStack[] bobs = holdBoth(bob, alexs[0].func_77946_l(), alexs[1].func_77946_l());
        pressBindKey();
        assertEquals("Alex", bobs[0].field_77990_d.func_74779_i("Owner"));
        assertEquals("Alex", bobs[1].field_77990_d.func_74779_i("Owner"));

        // Creative mode is switched on in both the server and the client copy of the player before
        // the next press. Then the owner becomes the second player and the two tags match again.
        bob.field_71075_bZ.field_75098_d = true;
        bobClient.field_71075_bZ.field_75098_d = true;
        pressBindKey();
        NBTTagCompound tag = sameTagOnBothSides(bobs);
        assertEquals("Bob", tag.func_74779_i("Owner"));
        assertEquals(132, tag.func_74762_e("Uses Left"));
    }

    @Test
    public void otherItemsAndAnEmptyHandAreLeftAlone() {
        EntityPlayerMP alex = host.connect("Alex");
        ItemStack[] ingots = holdBoth(alex, new ItemStack(Troncraft.energiniumIngot), new ItemStack(Troncraft.energiniumIngot));
        pressBindKey();
        assertNull(ingots[0].field_77990_d);
        assertNull(ingots[1].field_77990_d);

        ItemStack pocketed = new ItemStack(Troncraft.baton);
        // A baton stored at index 1 of the inventory array must stay untagged while both hands
        // hold nothing, so the press acts only on the held item.
        alex.field_71071_by.field_70462_a[1] = pocketed;
        holdBoth(alex, null, null);
        pressBindKey();
        assertNull(pocketed.field_77990_d);
    }
}
