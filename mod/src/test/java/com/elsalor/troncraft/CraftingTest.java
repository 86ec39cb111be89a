/*
 * Exercises Troncraft's furnace and crafting recipes on a client-side host with one connected
 * player. The recipes covered are the shaped recipes for the disc, baton and armour, and the ring
 * of iron ingots and energinium ingots around a centre item that yields upgrades, modules and size
 * upgrades. The tests then apply those products to a bound baton or armour piece. combine wraps
 * each such craft and checks that the inputs keep their tags while the result gets a tag object of
 * its own. The last two tests list grids that must give nothing.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** The furnace and the crafting grid over the recipes Troncraft registered. */
public class CraftingTest {
    /**
     * TOOLS, IRON_TOOLS and DIAMOND_TOOLS line up by index in the order pickaxe, shovel, axe, hoe,
     * sword, and the upgrade array in ringAroundAToolGivesItsUpgrade follows the same order.
     */
    private static final Item IRON = Items.field_151042_j;
    private static final String[] TOOLS = {"pickaxe", "shovel", "axe", "hoe", "sword"};
    private static final Item[] IRON_TOOLS = {Items.field_151035_b, Items.field_151037_a, Items.field_151036_c, Items.field_151019_K, Items.field_151040_l};
    private static final Item[] DIAMOND_TOOLS = {Items.field_151046_w, Items.field_151047_v, Items.field_151056_x, Items.field_151012_L, Items.field_151048_u};
    /**
     * The index into LEVELS matches the second index of ARMOUR, so ARMOUR[p][l] is the vanilla
     * piece whose ring gives the Upgrade Type LEVELS[l].
     */
    private static final String[] LEVELS = {"Gold", "Chain", "Iron", "Diamond"};
    /** Per piece (helmet, chestplate, leggings, boots): the vanilla piece for each level in LEVELS. */
    private static final Item[][] ARMOUR = {
            {Items.field_151169_ag, Items.field_151020_U, Items.field_151028_Y, Items.field_151161_ac},
            {Items.field_151171_ah, Items.field_151023_V, Items.field_151030_Z, Items.field_151163_ad},
            {Items.field_151149_ai, Items.field_151022_W, Items.field_151165_aa, Items.field_151173_ae},
            {Items.field_151151_aj, Items.field_151029_X, Items.field_151167_ab, Items.field_151175_af}};

    private final Host host = Host.load(Side.CLIENT);
    /**
     * Field initialisers run in declaration order, so host exists before connect is called. A new
     * host and player come with each test instance.
     */
    private final EntityPlayerMP player = host.connect("Alice");

    private static ItemStack stack(Item item) {
        // A null item passes through as an empty cell, so craft and ring can leave grid positions
        // empty.
        return item == null ? null : new ItemStack(item);
    }

    /** The grid of these nine items (null = empty), row by row. */
    private ItemStack craft(Item... items) {
        // items must hold at least nine entries; fewer throw ArrayIndexOutOfBoundsException, and
        // any beyond nine are ignored.
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            grid[i] = stack(items[i]);
        }
        return host.craft(grid);
    }

    /** The ring around the item. */
    private ItemStack ring(Item centre) {
        Item e = Troncraft.energiniumIngot;
        // The layout is iron in the four corners, energinium ingots on the four edges and the
        // centre item in the middle, read row by row.
        return craft(IRON, e, IRON, e, centre, e, IRON, e, IRON);
    }

    private static NBTTagCompound tag(ItemStack stack) {
        return stack.field_77990_d;
    }

    private static Item[] pieces() {
        return new Item[] {Troncraft.energiniumarmorhelmet, Troncraft.energiniumarmorchestplate, Troncraft.energiniumarmorleggings, Troncraft.energiniumarmorboots};
    }

    private static Item[] armourUpgrades() {
        return new Item[] {Troncraft.armorHelmetUpgrade, Troncraft.armorChestplateUpgrade, Troncraft.armorLeggingsUpgrade, Troncraft.armorBootsUpgrade};
    }

    /** A new stack of the item, bound to Alice the way the key press does it. */
    private ItemStack bound(Item item) {
        ItemStack stack = Host.bind(player, item);
        assertEquals("Alice", tag(stack).func_74779_i("Owner"));
        return stack;
    }

    /** Crafts these stacks (the rest of the grid empty); their tags stay as they were and the result has its own. */
    private ItemStack combine(ItemStack... stacks) {
        // copyOf pads the grid with nulls up to nine cells, so the given stacks fill the grid from
        // the top-left and the rest stays empty.
        ItemStack[] grid = Arrays.copyOf(stacks, 9);
        // The tags are captured as strings before and after crafting, so any recipe that changes
        // an input's compound in place shows up as a mismatch. String.valueOf gives "null" for an
        // untagged stack, which stays distinct from null for an empty cell.
        String[] before = tags(grid);
        ItemStack result = host.craft(grid);
        assertArrayEquals(before, tags(grid));
        for (ItemStack input : stacks) {
            // The identity check applies only when a result exists and the input has a tag. A null
            // result therefore passes, which the grids that must not match rely on.
            if (result != null && input.field_77990_d != null) {
                assertNotSame(tag(input), tag(result));
            }
        }
        return result;
    }

    private static String[] tags(ItemStack[] grid) {
        String[] tags = new String[grid.length];
        for (int i = 0; i < grid.length; i++) {
            tags[i] = grid[i] == null ? null : String.valueOf(grid[i].field_77990_d);
        }
        return tags;
    }

    @Test
    public void oreSmeltsIntoOneIngot() {
        ItemStack ingot = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Troncraft.energiniumOre));
        assertSame(Troncraft.energiniumIngot, ingot.func_77973_b());
        assertEquals(1, ingot.field_77994_a);
    }

    @Test
    public void shapedRecipesGiveDiscBatonAndArmour() {
        Item e = Troncraft.energiniumIngot, b = Troncraft.liquidEnergyBucket;
        assertSame(Troncraft.identityDisc, craft(e, e, e, e, b, e, e, e, e).func_77973_b());
        assertSame(Troncraft.baton, craft(null, e, IRON, null, b, null, IRON, e, null).func_77973_b());
        // The baton matches in both diagonal directions, with iron and ingot swapped between the
        // two corners.
        assertSame(Troncraft.baton, craft(IRON, e, null, null, b, null, null, e, IRON).func_77973_b());
        assertSame(Troncraft.energiniumarmorhelmet, craft(e, e, e, e, null, e, null, null, null).func_77973_b());
        assertSame(Troncraft.energiniumarmorchestplate, craft(e, null, e, e, e, e, e, e, e).func_77973_b());
        assertSame(Troncraft.energiniumarmorleggings, craft(e, e, e, e, null, e, e, null, e).func_77973_b());
        assertSame(Troncraft.energiniumarmorboots, craft(null, null, null, e, null, e, e, null, e).func_77973_b());
        // The helmet only in the top two rows, the boots only in the bottom two.
        assertNull(craft(null, null, null, e, e, e, e, null, e));
        assertNull(craft(e, null, e, e, null, e, null, null, null));
    }

    @Test
    public void ringAroundAToolGivesItsUpgrade() {
        Item[] upgrades = {Troncraft.pickaxeUpgrade, Troncraft.shovelUpgrade, Troncraft.axeUpgrade, Troncraft.hoeUpgrade, Troncraft.swordUpgrade};
        for (int i = 0; i < upgrades.length; i++) {
            // The iron and diamond versions of a tool give the same upgrade item; only the Upgrade
            // Type string in the tag differs.
            ItemStack iron = ring(IRON_TOOLS[i]);
            ItemStack diamond = ring(DIAMOND_TOOLS[i]);
            assertSame(upgrades[i], iron.func_77973_b());
            assertSame(upgrades[i], diamond.func_77973_b());
            assertEquals("Iron", tag(iron).func_74779_i("Upgrade Type"));
            assertEquals("Diamond", tag(diamond).func_74779_i("Upgrade Type"));
        }
    }

    @Test
    public void ringAroundAStoneToolGivesItsModule() {
        assertSame(Troncraft.shovelModule, ring(Items.field_151051_r).func_77973_b());
        assertSame(Troncraft.axeModule, ring(Items.field_151049_t).func_77973_b());
        assertSame(Troncraft.hoeModule, ring(Items.field_151018_J).func_77973_b());
        assertSame(Troncraft.swordModule, ring(Items.field_151052_q).func_77973_b());
    }

    @Test
    public void ringAroundIngotDiamondOrEmeraldGivesSizeUpgrade() {
        Item[] centres = {IRON, Items.field_151045_i, Items.field_151166_bC};
        String[] types = {"Iron", "Diamond", "Emerald"};
        for (int i = 0; i < centres.length; i++) {
            ItemStack upgrade = ring(centres[i]);
            assertSame(Troncraft.sizeUpgrade, upgrade.func_77973_b());
            assertEquals(types[i], tag(upgrade).func_74779_i("Upgrade Type"));
        }
    }

    @Test
    public void ringAroundAnArmourPieceGivesItsUpgrade() {
        for (int piece = 0; piece < 4; piece++) {
            for (int level = 0; level < 4; level++) {
                // All 16 piece and level combinations are crafted, and pieces() and
                // armourUpgrades() share the order helmet, chestplate, leggings, boots.
                ItemStack upgrade = ring(ARMOUR[piece][level]);
                assertSame(armourUpgrades()[piece], upgrade.func_77973_b());
                assertEquals(LEVELS[level], tag(upgrade).func_74779_i("Upgrade Type"));
            }
        }
    }

    @Test
    public void boundBatonTakesIronThenDiamondToolUpgrade() {
        for (int i = 0; i < TOOLS.length; i++) {
            // Only the targeted tool changes. The next tool in TOOLS keeps {1, 4, 1}, and Uses
            // Left stays at 132. For i = 4 (sword) the modulo wraps around to check the pickaxe.
            ItemStack baton = combine(bound(Troncraft.baton), ring(IRON_TOOLS[i]));
            assertSame(Troncraft.baton, baton.func_77973_b());
            assertArrayEquals(TOOLS[i], new int[] {2, 6, 2}, tag(baton).func_74759_k(TOOLS[i]));
            assertArrayEquals(new int[] {1, 4, 1}, tag(baton).func_74759_k(TOOLS[(i + 1) % TOOLS.length]));
            assertEquals(132, tag(baton).func_74762_e("Uses Left"));
            // The diamond ring is placed before the baton this time, so the recipe must find the
            // baton in either grid position.
            baton = combine(ring(DIAMOND_TOOLS[i]), baton);
            assertArrayEquals(TOOLS[i], new int[] {3, 8, 3}, tag(baton).func_74759_k(TOOLS[i]));
        }
    }

    @Test
    public void boundBatonTakesEachModuleAsANewMode() {
        Item[] modules = {Troncraft.shovelModule, Troncraft.axeModule, Troncraft.hoeModule, Troncraft.swordModule};
        String[] modes = {"Shovel", "Axe", "Hoe", "Sword"};
        ItemStack baton = bound(Troncraft.baton);
        for (int i = 0; i < modules.length; i++) {
            // Each module is added under the next free key. The shovel goes to "2" with Modes
            // Installed 3, and after all four the keys run from "0" to "5".
            baton = combine(baton, new ItemStack(modules[i]));
            assertEquals(3 + i, tag(baton).func_74762_e("Modes Installed"));
            assertEquals(modes[i], tag(baton).func_74775_l("Modes").func_74779_i("" + (2 + i)));
        }
        assertEquals("Pickaxe", tag(baton).func_74775_l("Modes").func_74779_i("1"));
    }

    @Test
    public void boundBatonTakesEachSizeUpgrade() {
        Item[] centres = {IRON, Items.field_151045_i, Items.field_151166_bC};
        int[] totals = {251, 1562, 6353};
        ItemStack baton = bound(Troncraft.baton);
        for (int i = 0; i < centres.length; i++) {
            // Total Uses grows with each size upgrade while Uses Left stays at 132, so a size
            // upgrade raises capacity without refilling.
            baton = combine(baton, ring(centres[i]));
            assertEquals(totals[i], tag(baton).func_74762_e("Total Uses"));
            assertEquals(132, tag(baton).func_74762_e("Uses Left"));
        }
    }

    @Test
    public void liquidEnergyBucketRefillsBatonByAtMostAHundred() {
        // After the iron size upgrade the capacity is 251 with 132 left. The first bucket adds 100
        // to give 232. The second bucket would reach 332 but stops at the total of 251.
        ItemStack baton = combine(bound(Troncraft.baton), ring(IRON));
        baton = combine(new ItemStack(Troncraft.liquidEnergyBucket), baton);
        assertEquals(232, tag(baton).func_74762_e("Uses Left"));
        baton = combine(baton, new ItemStack(Troncraft.liquidEnergyBucket));
        assertEquals(251, tag(baton).func_74762_e("Uses Left"));
    }

    @Test
    public void boundArmourClimbsEveryLevel() {
        // totals[piece][level] uses the piece order of pieces() and the level order of LEVELS.
        // Each piece passes through all four levels in turn and keeps its owner.
        int[][] totals = {{78, 166, 166, 364}, {113, 241, 241, 529}, {106, 226, 226, 496}, {92, 196, 196, 430}};
        for (int piece = 0; piece < 4; piece++) {
            ItemStack armour = bound(pieces()[piece]);
            for (int level = 0; level < 4; level++) {
                armour = combine(armour, ring(ARMOUR[piece][level]));
                assertSame(pieces()[piece], armour.func_77973_b());
                assertEquals(LEVELS[level], tag(armour).func_74779_i("Level"));
                assertEquals(totals[piece][level], tag(armour).func_74762_e("Total Durability"));
            }
            assertEquals("Alice", tag(armour).func_74779_i("Owner"));
        }
    }

    @Test
    public void liquidEnergyBucketRefillsArmourByAtMostAHundred() {
        ItemStack helmet = combine(bound(Troncraft.energiniumarmorhelmet), ring(ARMOUR[0][0]));
        // The gold helmet ends at 78, the same value as its total after gold in
        // boundArmourClimbsEveryLevel, so the refill stops at the total.
        helmet = combine(helmet, new ItemStack(Troncraft.liquidEnergyBucket));
        assertEquals(78, tag(helmet).func_74762_e("Durability Left"));
        ItemStack chestplate = combine(bound(Troncraft.energiniumarmorchestplate), ring(ARMOUR[1][3]));
        // The chestplate, upgraded straight to diamond, takes the bucket from the first grid cell
        // and ends at 180 Durability Left.
        chestplate = combine(new ItemStack(Troncraft.liquidEnergyBucket), chestplate);
        assertSame(Troncraft.energiniumarmorchestplate, chestplate.func_77973_b());
        assertEquals(180, tag(chestplate).func_74762_e("Durability Left"));
    }

    @Test
    public void fullInventoryGridMatchesNoRing() {
        // A 2 by 2 grid of four iron ingots must not match any recipe, since the ring needs a 3 by
        // 3 grid. It is queried on CraftingManager with the server world rather than through
        // host.craft.
        InventoryCrafting grid = new InventoryCrafting(2, 2);
        for (int i = 0; i < 4; i++) {
            grid.func_70299_a(i, new ItemStack(IRON));
        }
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, host.serverWorld));
    }

    @Test
    public void batonGridsThatMustNotMatch() {
        ItemStack baton = combine(bound(Troncraft.baton), ring(IRON));
        ItemStack[] partners = {ring(IRON_TOOLS[0]), ring(IRON_TOOLS[1]), ring(IRON_TOOLS[2]), ring(IRON_TOOLS[3]), ring(IRON_TOOLS[4]),
                new ItemStack(Troncraft.shovelModule), new ItemStack(Troncraft.axeModule), new ItemStack(Troncraft.hoeModule),
                new ItemStack(Troncraft.swordModule), ring(Items.field_151045_i), new ItemStack(Troncraft.liquidEnergyBucket)};
        for (ItemStack partner : partners) {
            // Each partner must craft with the baton on its own, so every null below comes from
            // the extra condition that line adds.
            assertNotNull(partner.toString(), combine(baton, partner));
            // The copy is a second bound baton with the same tag.
            assertNull("second baton " + partner, combine(baton, baton.func_77946_l(), partner));
            assertNull("unbound baton " + partner, combine(new ItemStack(Troncraft.baton), partner));
            // The craft would use up the other item too.
            assertNull("other item " + partner, combine(baton, partner, new ItemStack(IRON)));
        }
        // A baton renamed before it was bound has a tag, but none of a bound baton's entries.
        NBTTagCompound display = new NBTTagCompound();
        display.func_74778_a("Name", "Stick");
        ItemStack renamed = new ItemStack(Troncraft.baton);
        renamed.field_77990_d = new NBTTagCompound();
        renamed.field_77990_d.func_74782_a("display", display);
        for (int i = 0; i < 9; i++) {
            // Only the first nine partners are tried, which are the five tool rings and the four
            // modules. The size ring and the bucket are left out.
            assertNull("renamed " + partners[i], combine(renamed, partners[i]));
        }
        // A level that is already as high.
        for (int i = 0; i < TOOLS.length; i++) {
            // Repeating a level fails: iron after iron fails, and diamond after diamond fails.
            ItemStack iron = combine(baton, ring(IRON_TOOLS[i]));
            assertNull(TOOLS[i], combine(iron, ring(IRON_TOOLS[i])));
            assertNull(TOOLS[i], combine(combine(iron, ring(DIAMOND_TOOLS[i])), ring(DIAMOND_TOOLS[i])));
        }
        // The baton already took the iron size upgrade when it was made, so another iron ring
        // fails, and a second emerald ring fails after diamond and emerald.
        assertNull(combine(baton, ring(IRON)));
        ItemStack diamond = combine(baton, ring(Items.field_151045_i));
        assertNull(combine(diamond, ring(Items.field_151045_i)));
        assertNull(combine(combine(diamond, ring(Items.field_151166_bC)), ring(Items.field_151166_bC)));
        // Nothing to refill.
        assertNull(combine(bound(Troncraft.baton), new ItemStack(Troncraft.liquidEnergyBucket)));
    }

    @Test
    public void armourGridsThatMustNotMatch() {
        ItemStack bucket = new ItemStack(Troncraft.liquidEnergyBucket);
        for (int piece = 0; piece < 4; piece++) {
            ItemStack armour = bound(pieces()[piece]);
            // A freshly bound piece is full, so the bucket alone does not match.
            assertNull("full", combine(armour, bucket));
            assertNull("unbound", combine(new ItemStack(pieces()[piece]), ring(ARMOUR[piece][0])));
            ItemStack diamond = combine(armour, ring(ARMOUR[piece][3]));
            assertNull("second piece", combine(diamond, diamond.func_77946_l(), bucket));
            assertNull("unbound", combine(new ItemStack(pieces()[piece]), bucket));
            // The craft would use up the other item too.
            assertNull("other item", combine(armour, ring(ARMOUR[piece][0]), new ItemStack(IRON)));
            assertNull("other item", combine(diamond, bucket, new ItemStack(IRON)));
            // Once a piece is at diamond, a ring of any level fails, including the lower ones.
            for (int level = 0; level < 4; level++) {
                assertNull(LEVELS[level], combine(diamond, ring(ARMOUR[piece][level])));
            }
        }
    }
}
