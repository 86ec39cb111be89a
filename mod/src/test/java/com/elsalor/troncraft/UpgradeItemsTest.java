/*
 * Checks the upgrade and module items through their right-click handler, tooltip and icon. click()
 * right-clicks a stack a given number of times, and tooltip() collects its lines with no player.
 * assertShows compares the Upgrade Type tag, the single coloured tooltip line and the icon name
 * together. Icons are readable only once every registered item has registered them with a
 * TextureMap, which the first test does before any check.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.junit.Test;

/** Upgrade items cycle their type on a creative right-click; tooltips and icons follow; module tooltips. */
public class UpgradeItemsTest {

    /**
     * A null player is passed, so the lines can depend only on the stack.
     */
    static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, null, lines, false);
        return lines;
    }

    static void click(ItemStack stack, EntityPlayer player, int times) {
        for (int i = 0; i < times; i++) {
            stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
        }
    }

    static void assertShows(ItemStack stack, String type, EnumChatFormatting colour, String icon) {
        assertEquals(type, stack.field_77990_d.func_74779_i("Upgrade Type"));
        assertEquals(Arrays.asList(colour + type + " Upgrade"), tooltip(stack));
        assertEquals("troncraft:" + icon, stack.func_77973_b().getIcon(stack, 0).func_94215_i());
    }

    @Test
    public void creativeRightClickCyclesTheTypeAndTooltipAndIconFollow() {
        Host host = Host.load(Side.CLIENT);
        // Registers each item's icons on one TextureMap so that getIcon has names to return.
        TextureMap blocksAndItems = new TextureMap();
        for (Item item : GameRegistry.items.values()) {
            item.func_94581_a(blocksAndItems);
        }
        EntityPlayerMP survivor = host.player("Alice");
        EntityPlayerMP creative = host.player("Bob");
        creative.field_71075_bZ.field_75098_d = true;

        ItemStack pickaxe = new ItemStack(Troncraft.pickaxeUpgrade);
        // A right-click from a player without field_75098_d does nothing: no tag is made, the
        // tooltip asks for a right-click, and the icon is variant 1.
        click(pickaxe, survivor, 1);
        assertNull(pickaxe.field_77990_d);
        assertEquals(Arrays.asList(EnumChatFormatting.RED + "PLEASE RIGHT CLICK"), tooltip(pickaxe));
        assertEquals("troncraft:pickaxeUpgrade1", pickaxe.func_77973_b().getIcon(pickaxe, 0).func_94215_i());
        click(pickaxe, creative, 1);
        assertShows(pickaxe, "Iron", EnumChatFormatting.WHITE, "pickaxeUpgrade2");
        click(pickaxe, creative, 1);
        assertShows(pickaxe, "Diamond", EnumChatFormatting.AQUA, "pickaxeUpgrade3");
        // getIcon for pass 1 gives null.
        assertNull(pickaxe.func_77973_b().getIcon(pickaxe, 1));
        // The survivor's click changes nothing, so the creative click after it wraps Diamond back
        // to Iron: the pickaxe cycles through two types.
        click(pickaxe, survivor, 1);
        click(pickaxe, creative, 1);
        assertShows(pickaxe, "Iron", EnumChatFormatting.WHITE, "pickaxeUpgrade2");

        ItemStack size = new ItemStack(Troncraft.sizeUpgrade);
        // Three clicks give Emerald and a fourth gives Iron again, a cycle of three in which the
        // icon stays sizeUpgrade2.
        click(size, creative, 3);
        assertShows(size, "Emerald", EnumChatFormatting.GREEN, "sizeUpgrade2");
        click(size, creative, 1);
        assertShows(size, "Iron", EnumChatFormatting.WHITE, "sizeUpgrade2");

        ItemStack boots = new ItemStack(Troncraft.armorBootsUpgrade);
        // Boots cycle through four types. Click 3 is Gold with icon 4, and click 5 wraps to click
        // 1, Chain with icon 2. For tools and armour the icon number is one more than the click's
        // place in the cycle.
        click(boots, creative, 3);
        assertShows(boots, "Gold", EnumChatFormatting.YELLOW, "armorBootsUpgrade4");
        click(boots, creative, 2);
        assertShows(boots, "Chain", EnumChatFormatting.GRAY, "armorBootsUpgrade2");

        Item[] others = {Troncraft.shovelUpgrade, Troncraft.axeUpgrade, Troncraft.hoeUpgrade, Troncraft.swordUpgrade,
                Troncraft.armorLeggingsUpgrade, Troncraft.armorChestplateUpgrade, Troncraft.armorHelmetUpgrade};
        String[] icons = {"shovelUpgrade3", "axeUpgrade3", "hoeUpgrade3", "swordUpgrade3",
                "armorLeggingsUpgrade5", "armorChestplateUpgrade5", "armorHelmetUpgrade5"};
        for (int i = 0; i < others.length; i++) {
            ItemStack upgrade = new ItemStack(others[i]);
            // Tool upgrades reach Diamond on click 2 (icon 3), and armour upgrades reach it on
            // click 4 (icon 5).
            click(upgrade, creative, i < 4 ? 2 : 4);
            assertShows(upgrade, "Diamond", EnumChatFormatting.AQUA, icons[i]);
        }
    }

    @Test
    public void modulesShowTheirLine() {
        Host.load(Side.CLIENT);
        Item[] modules = {Troncraft.shovelModule, Troncraft.axeModule, Troncraft.hoeModule, Troncraft.swordModule};
        String[] tools = {"shovel", "axe", "hoe", "sword"};
        for (int i = 0; i < modules.length; i++) {
            // Each module gives a single gray italic line naming its tool.
            assertEquals(Arrays.asList(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Adds the " + tools[i]
                    + " module to a baton"), tooltip(new ItemStack(modules[i])));
        }
    }
}
