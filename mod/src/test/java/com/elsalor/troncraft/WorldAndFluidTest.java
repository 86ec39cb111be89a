/*
 * Tests the mod's world generator, energinium ore, liquid energy block and bucket inside a game
 * loaded for the client side. The generation test builds chunk (0, 0) with stoneChunk and runs the
 * registered world generators over it. It then scans around the chunk with find, and oreInStone
 * checks that every ore position lies inside the stone. The other tests work in the host's shared
 * server world with a player the host supplies, placing blocks and then calling block and item
 * methods directly.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

/** World generation, the energinium ore, the liquid energy block and its bucket. */
public class WorldAndFluidTest {
    /**
     * JUnit builds a fresh instance for each test method, so this runs before every test.
     */
    private final Host host = Host.load(Side.CLIENT);

    /** Chunk (0, 0): stone from y 0 up to top, the cover block at top, air above; then generated. */
    private static World stoneChunk(long seed, int top, Block cover) {
        World world = new World(false, seed);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y <= top; y++) {
                    // Layers y 0 to top are filled, and only the top layer takes the cover; with
                    // top 80 and stone as cover, each column is solid stone from y 0 to 80.
                    world.func_147465_d(x, y, z, y == top ? cover : Blocks.field_150348_b, 0, 2);
                }
            }
        }
        // The generators get null for both chunk providers, so they must work from the world
        // alone. The world's seed is what makes the same-seed runs below repeat.
        GameRegistry.generateWorld(0, 0, world, null, null);
        return world;
    }

    /** Where the block stands, around the chunk. */
    private static List<String> find(World world, Block block) {
        List<String> found = new ArrayList<String>();
        // x and z run from -8 to 23, which covers the chunk plus 8 blocks on each side, so
        // anything placed outside chunk (0, 0) is still found. The x, y, z loop order fixes the
        // list order, and lists from two worlds are equal only if they hold the same positions in
        // that order.
        for (int x = -8; x < 24; x++) {
            for (int y = 0; y < 100; y++) {
                for (int z = -8; z < 24; z++) {
                    if (world.func_147439_a(x, y, z) == block) {
                        // Positions are kept as "x,y,z" strings so lists compare with equals and
                        // the pool's height can be matched by a pattern.
                        found.add(x + "," + y + "," + z);
                    }
                }
            }
        }
        return found;
    }

    /** Ore found, all of it where the stone was. */
    private static List<String> oreInStone(World world, int top) {
        List<String> ore = find(world, Troncraft.energiniumOre);
        // A seed that yields no ore fails here.
        assertFalse(ore.isEmpty());
        for (String at : ore) {
            String[] xyz = at.split(",");
            int x = Integer.parseInt(xyz[0]), y = Integer.parseInt(xyz[1]), z = Integer.parseInt(xyz[2]);
            // Ore may not sit in the bottom layer or in the cover layer; with top 80 the allowed
            // heights are 1 to 79.
            assertTrue(at, x >= 0 && x < 16 && z >= 0 && z < 16 && y >= 1 && y < top);
        }
        return ore;
    }

    @Test
    public void generationPutsOreInStoneAndAPoolOnBareStone() {
        World world = stoneChunk(42L, 80, Blocks.field_150348_b);
        List<String> ore = oreInStone(world, 80);
        List<String> pool = find(world, Troncraft.liquidEnergyBlock);
        // Exactly nine liquid blocks must appear, each at y 80, the top stone layer with air above
        // it.
        assertEquals(9, pool.size());
        for (String at : pool) {
            assertTrue(at, at.matches("\\d+,80,\\d+"));
        }

        // The same seed must rebuild the same ore and pool positions, and seed 43 must give
        // different ore.
        World same = stoneChunk(42L, 80, Blocks.field_150348_b);
        assertEquals(ore, find(same, Troncraft.energiniumOre));
        assertEquals(pool, find(same, Troncraft.liquidEnergyBlock));
        assertNotEquals(ore, find(stoneChunk(43L, 80, Blocks.field_150348_b), Troncraft.energiniumOre));

        // Stone up to y 30 under dirt: veins reaching higher leave the air and dirt alone, and
        // with no bare stone under air there is no pool.
        World low = stoneChunk(42L, 30, Blocks.field_150346_d);
        // Here the ore must stay within y 1 to 29.
        oreInStone(low, 30);
        assertTrue(find(low, Troncraft.liquidEnergyBlock).isEmpty());
    }

    @Test
    public void oreDropsItselfOnceWithoutExperienceAndNeedsAStonePickaxe() {
        World world = host.serverWorld;
        // Drops at chance 1.0 with fortune 3; even so the block must drop exactly one of itself
        // and, with fortune 3, no experience.
        Troncraft.energiniumOre.func_149690_a(world, 0, 10, 0, 0, 1.0F, 3);
        List<ItemStack> drops = new ArrayList<ItemStack>();
        // Drops appear as item entities in the world's entity list, and every item entity there is
        // counted.
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                drops.add(((EntityItem) entity).func_92059_d());
            }
        }
        assertEquals(1, drops.size());
        assertSame(Item.func_150898_a(Troncraft.energiniumOre), drops.get(0).func_77973_b());
        assertEquals(1, drops.get(0).field_77994_a);
        assertEquals(0, Troncraft.energiniumOre.getExpDrop(world, 0, 3));

        EntityPlayerMP steve = host.connect("Steve");
        // Neither a bare hand nor the baton in its starting mode may harvest the ore.
        assertFalse(ForgeHooks.canHarvestBlock(Troncraft.energiniumOre, steve, 0));
        ItemStack baton = Host.bind(steve, Troncraft.baton);
        assertFalse(ForgeHooks.canHarvestBlock(Troncraft.energiniumOre, steve, 0));
        Troncraft.baton.func_77659_a(baton, world, steve); // Baton -> Pickaxe mode, STONE level 1
        assertTrue(ForgeHooks.canHarvestBlock(Troncraft.energiniumOre, steve, 0));
        // The level is rewritten straight in the stack's tag, so the harvest check has to read it
        // from the stack each time; harvesting therefore needs level 1 or more.
        baton.field_77990_d.func_74783_a("pickaxe", new int[] {0, 2, 0}); // WOOD level 0
        assertFalse(ForgeHooks.canHarvestBlock(Troncraft.energiniumOre, steve, 0));
    }

    @Test
    public void liquidEnergyLeavesOtherLiquidsAloneAndHasStillAndFlowingIcons() {
        BlockFluidBase liquid = (BlockFluidBase) Troncraft.liquidEnergyBlock;
        World world = host.serverWorld;
        // Water sits at x 0 and stone at x 1, while x 2 is left unset; only that last spot may be
        // displaced, and the failed attempts must leave the water and stone in place.
        world.func_147465_d(0, 1, 0, Blocks.field_150355_j, 0, 3);
        world.func_147465_d(1, 1, 0, Blocks.field_150348_b, 0, 3);
        assertFalse(liquid.canDisplace(world, 0, 1, 0));
        assertFalse(liquid.displaceIfPossible(world, 0, 1, 0));
        assertSame(Blocks.field_150355_j, world.func_147439_a(0, 1, 0));
        assertFalse(liquid.canDisplace(world, 1, 1, 0));
        assertFalse(liquid.displaceIfPossible(world, 1, 1, 0));
        assertSame(Blocks.field_150348_b, world.func_147439_a(1, 1, 0));
        assertTrue(liquid.canDisplace(world, 2, 1, 0));
        assertTrue(liquid.displaceIfPossible(world, 2, 1, 0));

        TextureMap atlas = new TextureMap();
        liquid.func_149651_a(atlas);
        // Sides 0 and 1 must show the still sprite and sides 2 to 5 the flowing one, for metadata
        // 0.
        for (int side = 0; side < 6; side++) {
            assertSame(atlas.sprites.get(side < 2 ? "troncraft:liquidEnergystill" : "troncraft:liquidEnergyflow"),
                    liquid.func_149691_a(side, 0));
        }
    }

    @Test
    public void bucketsTakeUpAndPourLiquidEnergy() {
        World world = host.serverWorld;
        EntityPlayerMP steve = host.player("Steve");
        steve.func_70107_b(0.5D, 63.0D, 0.5D);
        // Eyes at y 64.62, looking along +z.
        world.func_147465_d(0, 64, 2, Troncraft.liquidEnergyBlock, 3, 3);
        ItemStack empty = Host.hold(steve, new ItemStack(Items.field_151133_ar));
        assertSame(empty, empty.func_77973_b().func_77659_a(empty, world, steve));
        assertSame(Troncraft.liquidEnergyBlock, world.func_147439_a(0, 64, 2));

        // With metadata 0 the bucket fills, and the block becomes air.
        world.func_147465_d(0, 64, 2, Troncraft.liquidEnergyBlock, 0, 3);
        ItemStack full = empty.func_77973_b().func_77659_a(empty, world, steve);
        assertSame(Troncraft.liquidEnergyBucket, full.func_77973_b());
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 2));

        // The stone behind the emptied spot gives the sight line a face to hit, so the full bucket
        // pours into the air at z 2 and turns back into an empty bucket.
        world.func_147465_d(0, 64, 3, Blocks.field_150348_b, 0, 3);
        Host.hold(steve, full);
        assertSame(Items.field_151133_ar, full.func_77973_b().func_77659_a(full, world, steve).func_77973_b());
        assertSame(Troncraft.liquidEnergyBlock, world.func_147439_a(0, 64, 2));

        // The container registry must map the filled bucket to one bucket volume of liquid energy
        // and convert it both ways.
        FluidStack inBucket = FluidContainerRegistry.getFluidForFilledItem(new ItemStack(Troncraft.liquidEnergyBucket));
        assertSame(Troncraft.liquidEnergy, inBucket.fluid);
        assertEquals(FluidContainerRegistry.BUCKET_VOLUME, inBucket.amount);
        assertSame(Troncraft.liquidEnergyBucket, FluidContainerRegistry.fillFluidContainer(inBucket, new ItemStack(Items.field_151133_ar)).func_77973_b());
        assertSame(Items.field_151133_ar, FluidContainerRegistry.drainFluidContainer(new ItemStack(Troncraft.liquidEnergyBucket)).func_77973_b());
    }
}
