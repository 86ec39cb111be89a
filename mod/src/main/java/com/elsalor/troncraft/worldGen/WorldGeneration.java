package com.elsalor.troncraft.worldGen;

import com.elsalor.troncraft.Troncraft;
import com.elsalor.troncraft.WorldGenLiquidEnergy;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Energinium ore veins in the stone of each generated chunk, and a liquid energy pool where
 * WorldGenLiquidEnergy finds bare stone.
 */
public class WorldGeneration implements IWorldGenerator {
	private static final int VEINS_PER_CHUNK = 8;
	private static final int VEIN_SIZE = 6;
	private static final int MAX_ORE_HEIGHT = 64;

	private final WorldGenLiquidEnergy liquidEnergyPool = new WorldGenLiquidEnergy();

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		int baseX = chunkX * 16;
		int baseZ = chunkZ * 16;
		for (int vein = 0; vein < VEINS_PER_CHUNK; vein++) {
			int x = baseX + random.nextInt(16);
			int y = 1 + random.nextInt(MAX_ORE_HEIGHT - 1);
			int z = baseZ + random.nextInt(16);
			// A vein wanders one block at a time and only replaces stone.
			for (int block = 0; block < VEIN_SIZE; block++) {
				if (world.func_147439_a(x, y, z) == Blocks.field_150348_b) {
					world.func_147465_d(x, y, z, Troncraft.energiniumOre, 0, 2);
				}
				switch (random.nextInt(3)) {
				case 0: x += random.nextBoolean() ? 1 : -1; break;
				case 1: y = Math.max(1, y + (random.nextBoolean() ? 1 : -1)); break;
				default: z += random.nextBoolean() ? 1 : -1; break;
				}
			}
		}
		// The pool generator checks for stone under air itself, so it is given the column's top.
		int x = baseX + 1 + random.nextInt(14);
		int z = baseZ + 1 + random.nextInt(14);
		int y = 255;
		while (y > 1 && world.func_147439_a(x, y, z) == Blocks.field_150350_a) {
			y--;
		}
		liquidEnergyPool.func_76484_a(world, random, x, y, z);
	}
}
