/*
 * Drives the baton through a client-side Host with a connected player, Alex. The tests bind with
 * the bind key, install modules by crafting, right-click on the server world, then read back tag
 * values, chat, break speeds, harvest checks, block changes, health, info lines and icons. Each
 * test builds its own bound baton through boundBaton, and other players such as Bob check that
 * only the owner's actions take effect. A newly bound baton carries stone material values and 132
 * uses, and a converted older baton carries iron values and 251 uses.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.common.ForgeHooks;

import org.junit.Test;

/** The baton (items/Baton.java and TajiEvents on the Forge bus). */
public class BatonTest {
    /**
     * Stone material damage truncated to int, the [2] entry a newly bound baton holds for its tool
     * classes.
     */
    private static final int STONE_DAMAGE = (int) Item.ToolMaterial.STONE.func_78000_c();

    private final Host host = Host.load(Side.CLIENT);
    private final EntityPlayerMP alex = host.connect("Alex");

    /** A new baton bound by Alex with the bind key, then given the modules in the crafting grid, in Alex's hand. */
    private ItemStack boundBaton(Item... modules) {
        // holdBoth is given two baton stacks before the bind key is pressed, and the bound baton
        // is read back from Alex's held item.
        BindingTest.holdBoth(alex, new ItemStack(Troncraft.baton), new ItemStack(Troncraft.baton));
        BindingTest.pressBindKey();
        ItemStack baton = alex.func_70694_bm();
        for (Item module : modules) {
            // Each module is crafted with the baton alone, and the result replaces the baton
            // before the next module is added.
            baton = host.craft(baton, new ItemStack(module), null, null, null, null, null, null, null);
        }
        return Host.hold(alex, baton);
    }

    /** Right-click with the stack on the server side. */
    private void rightClick(EntityPlayer player, ItemStack stack) {
        // Calls the item's right-click handler directly with the server world, so chat from the
        // server-only branches is recorded.
        stack.func_77973_b().func_77659_a(stack, host.serverWorld, player);
    }

    private static IChatComponent lastChat(EntityPlayer player) {
        // Requires at least one received message.
        return player.receivedChat.get(player.receivedChat.size() - 1);
    }

    private static void assertRedChat(String text, EntityPlayer player) {
        assertEquals(text, lastChat(player).func_150260_c());
        assertEquals(EnumChatFormatting.RED, lastChat(player).func_150256_b().func_150215_a());
    }

    @Test
    public void rightClickGivesTheOwnerTheNextModeAndItsDamage() {
        // With all four modules the modes run Baton, Pickaxe, Sword, Shovel, Axe, Hoe, so six
        // clicks come back to Baton.
        ItemStack baton = boundBaton(Troncraft.swordModule, Troncraft.shovelModule, Troncraft.axeModule, Troncraft.hoeModule);
        String[] modes = {"Pickaxe", "Sword", "Shovel", "Axe", "Hoe", "Baton"};
        // Tool modes store their modifier plus stone damage (Pickaxe 2, Sword 4, Shovel 1, Axe 3);
        // Hoe and Baton store a flat 1 and 0.
        int[] damage = {2 + STONE_DAMAGE, 4 + STONE_DAMAGE, 1 + STONE_DAMAGE, 3 + STONE_DAMAGE, 1, 0};
        for (int i = 0; i < modes.length; i++) {
            rightClick(alex, baton);
            // After click i the index is (i+1) mod 6, so the sixth click wraps to 0.
            assertEquals((i + 1) % modes.length, baton.field_77990_d.func_74762_e("Current Mode"));
            assertEquals(modes[i], damage[i], baton.field_77990_d.func_74762_e("Damage"));
            assertEquals("Current Mode: " + modes[i], lastChat(alex).func_150260_c());
        }
        // Exactly one chat line per click.
        assertEquals(modes.length, alex.receivedChat.size());

        EntityPlayerMP bob = host.player("Bob");
        // A copy taken before Bob's click shows that the refusal leaves the tag untouched.
        NBTTagCompound before = (NBTTagCompound) baton.field_77990_d.func_74737_b();
        rightClick(bob, baton);
        assertEquals(before, baton.field_77990_d);
        assertRedChat("This Baton is not bound to you", bob);

        ItemStack unbound = new ItemStack(Troncraft.baton);
        rightClick(alex, unbound);
        // An unbound stack stays untagged after the click.
        assertNull(unbound.field_77990_d);
        assertRedChat("This baton is unbound!", alex);
    }

    @Test
    public void miningFollowsTheCurrentModeAndCostsUses() {
        ItemStack baton = boundBaton();
        Block stone = Blocks.field_150348_b;
        // In Baton mode stone gets the default speed 1.0, no pickaxe level and no harvest.
        assertEquals(1.0F, alex.getBreakSpeed(stone, false, 0, 0, 64, 0), 0);
        assertEquals(-1, Troncraft.baton.getHarvestLevel(baton, "pickaxe"));
        assertFalse(ForgeHooks.canHarvestBlock(stone, alex, 0));

        rightClick(alex, baton);
        // getDigSpeed returns the stored int, so the expected speed is the stone speed truncated.
        float stoneSpeed = (int) Item.ToolMaterial.STONE.func_77998_b();
        assertEquals(stoneSpeed, alex.getBreakSpeed(stone, false, 0, 0, 64, 0), 0);
        assertEquals(stoneSpeed, alex.getBreakSpeed(Troncraft.energiniumOre, false, 0, 0, 64, 0), 0);
        assertEquals(Item.ToolMaterial.STONE.func_77996_d(), Troncraft.baton.getHarvestLevel(baton, "pickaxe"));
        assertEquals(-1, Troncraft.baton.getHarvestLevel(baton, "axe"));
        assertTrue(ForgeHooks.canHarvestBlock(stone, alex, 0));
        assertTrue(ForgeHooks.canHarvestBlock(Troncraft.energiniumOre, alex, 0));

        // After this break 132 uses remain, the count a newly bound baton starts with, so it cost
        // nothing; the loop then spends all 132 on stone.
        Troncraft.baton.func_150894_a(baton, host.serverWorld, Blocks.field_150329_H, 0, 64, 0, alex);
        assertEquals(132, baton.field_77990_d.func_74762_e("Uses Left"));
        for (int use = 132; use > 0; use--) {
            Troncraft.baton.func_150894_a(baton, host.serverWorld, stone, 0, 64, 0, alex);
        }
        assertEquals(0, baton.field_77990_d.func_74762_e("Uses Left"));
        // At zero uses the speed is 0 even in Pickaxe mode.
        assertEquals(0, alex.getBreakSpeed(stone, false, 0, 0, 64, 0), 0);

        EntityPlayerMP bob = host.player("Bob");
        Host.hold(bob, baton);
        // A non-owner holding the bound baton is expected to get -1, a value Baton.getDigSpeed
        // itself never returns.
        assertEquals(-1, bob.getBreakSpeed(stone, false, 0, 0, 64, 0), 0);
        Host.hold(alex, new ItemStack(Troncraft.baton));
        for (Block block : new Block[] {stone, Troncraft.energiniumOre}) {
            assertFalse(ForgeHooks.canHarvestBlock(block, alex, 0));
            assertEquals(-1, alex.getBreakSpeed(block, false, 0, 0, 64, 0), 0);
        }
    }

    @Test
    public void hoeModeTurnsGrassAndDirtUnderAirToFarmlandForTheOwner() {
        ItemStack baton = boundBaton(Troncraft.hoeModule);
        host.serverWorld.func_147449_b(0, 64, 0, Blocks.field_150349_c);
        host.serverWorld.func_147449_b(1, 64, 0, Blocks.field_150346_d);
        host.serverWorld.func_147449_b(1, 65, 0, Blocks.field_150348_b);
        // Still in Baton mode, so the hoe action is refused.
        assertFalse(useOn(alex, baton, 0));

        // With only the hoe module, Hoe comes after Pickaxe, so two clicks reach it.
        rightClick(alex, baton);
        rightClick(alex, baton);
        // Refused for a non-owner, for an unbound baton and for dirt under stone, and both blocks
        // stay as placed.
        assertFalse(useOn(host.player("Bob"), baton, 0));
        assertFalse(useOn(alex, new ItemStack(Troncraft.baton), 0));
        assertFalse(useOn(alex, baton, 1));
        assertSame(Blocks.field_150349_c, host.serverWorld.func_147439_a(0, 64, 0));
        assertSame(Blocks.field_150346_d, host.serverWorld.func_147439_a(1, 64, 0));

        assertTrue(useOn(alex, baton, 0));
        // Clearing the stone above the dirt lets the second till succeed.
        host.serverWorld.func_147468_f(1, 65, 0);
        assertTrue(useOn(alex, baton, 1));
        assertSame(Blocks.field_150458_ak, host.serverWorld.func_147439_a(0, 64, 0));
        assertSame(Blocks.field_150458_ak, host.serverWorld.func_147439_a(1, 64, 0));
    }

    private boolean useOn(EntityPlayer player, ItemStack stack, int x) {
        // Always uses side 1, so the side 0 check never blocks these calls.
        return stack.func_77973_b().func_77648_a(stack, player, host.serverWorld, x, 64, 0, 1, 0.5F, 1.0F, 0.5F);
    }

    @Test
    public void meleeHitLandsTheOwnersBatonDamageAndNothingForOthers() {
        // Two clicks reach Sword, after Pickaxe.
        ItemStack baton = boundBaton(Troncraft.swordModule);
        rightClick(alex, baton);
        rightClick(alex, baton);
        EntityPlayerMP victim = host.player("Victim");
        victim.func_70097_a(DamageSource.func_76365_a(alex), 1.0F);
        // The hit passes 1.0, yet the victim loses the stored Damage, 4 plus stone damage, from
        // 20.
        assertEquals(20.0F - (4 + STONE_DAMAGE), victim.func_110143_aJ(), 0);

        EntityPlayerMP bob = host.player("Bob");
        Host.hold(bob, baton);
        // Bob's hits with Alex's baton and with an unbound baton leave the victim's health
        // unchanged.
        victim.func_70097_a(DamageSource.func_76365_a(bob), 1.0F);
        Host.hold(bob, new ItemStack(Troncraft.baton));
        victim.func_70097_a(DamageSource.func_76365_a(bob), 1.0F);
        assertEquals(20.0F - (4 + STONE_DAMAGE), victim.func_110143_aJ(), 0);
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<String>();
        Troncraft.baton.func_77624_a(stack, null, lines, false);
        return lines;
    }

    @Test
    public void tooltipAndIconFollowBindingAndMode() {
        // Icons must be registered before getIcon can return named icons.
        TextureMap atlas = new TextureMap();
        Troncraft.baton.func_94581_a(atlas);
        ItemStack unbound = new ItemStack(Troncraft.baton);
        // The bind key in this test environment prints as B.
        assertEquals(Arrays.asList(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Hold Baton and Press B to bind"), tooltip(unbound));
        assertEquals("troncraft:baton1", Troncraft.baton.getIcon(unbound, 0).func_94215_i());

        ItemStack baton = boundBaton();
        // Baton mode has no tool array, so no Tool Level line appears.
        assertEquals(Arrays.asList("Owner: Alex", EnumChatFormatting.GREEN + "Mode: Baton", EnumChatFormatting.RED + "Damage: 0",
                EnumChatFormatting.BLUE + "Uses Left: 132"), tooltip(baton));
        assertEquals("troncraft:baton1", Troncraft.baton.getIcon(baton, 0).func_94215_i());

        rightClick(alex, baton);
        assertEquals(Arrays.asList("Owner: Alex", EnumChatFormatting.GREEN + "Mode: Pickaxe", "Tool Level: " + EnumChatFormatting.DARK_GRAY + "Stone",
                EnumChatFormatting.RED + "Damage: " + (2 + STONE_DAMAGE), EnumChatFormatting.BLUE + "Uses Left: 132"), tooltip(baton));
        // Pickaxe is icon slot 2, which is registered as baton3.
        assertEquals("troncraft:baton3", Troncraft.baton.getIcon(baton, 0).func_94215_i());
    }

    @Test
    public void iconConvertsABatonTagOfTheOlderFormat() {
        Troncraft.baton.func_94581_a(new TextureMap());
        ItemStack old = new ItemStack(Troncraft.baton);
        // Builds a tag in the older layout, with no 3.0 flag and no Modes compound.
        old.field_77990_d = new NBTTagCompound();
        old.field_77990_d.func_74778_a("Owner", "Alex");
        old.field_77990_d.func_74778_a("Mode", "Sword");
        old.field_77990_d.func_74768_a("Damage", 8);
        old.field_77990_d.func_74778_a("Class", "sword");
        for (String tool : new String[] {"pickaxe", "shovel", "axe", "sword"}) {
            old.field_77990_d.func_74783_a(tool, new int[] {2, 6, 4});
        }

        // Copies are made before getIcon converts the original in place.
        ItemStack othersCopy = old.func_77946_l();
        ItemStack onServer = Host.hold(alex, old.func_77946_l());
        // Conversion happens inside getIcon and does not carry over the older Sword mode, so the
        // icon is baton1.
        assertEquals("troncraft:baton1", Troncraft.baton.getIcon(old, 0).func_94215_i());
        NBTTagCompound tag = old.field_77990_d;
        // The converted tag sent through TajiMessage reaches Alex's server-side stack.
        assertEquals(tag, onServer.field_77990_d);
        assertTrue(tag.func_74767_n("3.0"));
        assertEquals("Alex", tag.func_74779_i("Owner"));
        assertFalse(tag.func_74764_b("Mode"));
        assertEquals(0, tag.func_74762_e("Damage"));
        assertEquals(6, tag.func_74762_e("Modes Installed"));
        assertEquals(0, tag.func_74762_e("Current Mode"));
        assertEquals("{0:\"Baton\",1:\"Sword\",2:\"Pickaxe\",3:\"Shovel\",4:\"Axe\",5:\"Hoe\"}", tag.func_74775_l("Modes").toString());
        assertEquals(251, tag.func_74762_e("Total Uses"));
        assertEquals(251, tag.func_74762_e("Uses Left"));
        Item.ToolMaterial iron = Item.ToolMaterial.IRON;
        for (String tool : new String[] {"pickaxe", "shovel", "axe", "sword", "hoe"}) {
            assertArrayEquals(tool, new int[] {iron.func_77996_d(), (int) iron.func_77998_b(), (int) iron.func_78000_c()}, tag.func_74759_k(tool));
        }
        // The converted baton now steps from index 0 to 1.
        rightClick(alex, onServer);
        assertEquals(1, onServer.field_77990_d.func_74762_e("Current Mode"));

        // Another player's client converting Alex's baton has no say over the server's copy.
        ItemStack[] bobs = BindingTest.holdBoth(host.connect("Bob"), othersCopy.func_77946_l(), othersCopy.func_77946_l());
        // Bob's client converts the copy in his second stack, while the first keeps the older tag.
        Troncraft.baton.getIcon(bobs[1], 0);
        assertEquals(othersCopy.field_77990_d, bobs[0].field_77990_d);
    }

    @Test
    public void olderBatonBindsOnASneakingRightClickOnTheServerAndHarvestsInItsToolMode() {
        // An unregistered Baton instance; a sneaking right-click on the server is expected to bind
        // it to Alex.
        Baton older = new Baton();
        ItemStack baton = Host.hold(alex, new ItemStack(older));
        alex.func_70095_a(true);
        rightClick(alex, baton);
        assertEquals("Alex", baton.field_77990_d.func_74779_i("Owner"));
        alex.func_70095_a(false);
        // Each click steps through sword, pickaxe, shovel and axe; only the current class reports
        // level 2, and the next one reports -1.
        String[] tools = {"sword", "pickaxe", "shovel", "axe"};
        for (int i = 0; i < tools.length; i++) {
            rightClick(alex, baton);
            assertEquals(tools[i], 2, older.getHarvestLevel(baton, tools[i]));
            assertEquals(tools[i], -1, older.getHarvestLevel(baton, tools[(i + 1) % tools.length]));
        }
    }
}
