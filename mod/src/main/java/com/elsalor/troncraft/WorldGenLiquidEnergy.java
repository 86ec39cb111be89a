/*
 * Places a 3x3 layer of Troncraft.liquidEnergyBlock centred on the given position, only where the
 * centre is field_150348_b with field_150350_a above, and the block below the centre and its four
 * side neighbours are also field_150348_b. Returns true only when the layer was placed.
 */
package com.elsalor.troncraft;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenLiquidEnergy extends WorldGenerator {

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		
		
		if(world.func_147439_a(x, y, z)==Blocks.field_150348_b&&world.func_147439_a(x, y+1, z)==Blocks.field_150350_a){
			// The four diagonal blocks below are not checked, so the pool's corners may rest on
			// any block.
			if(world.func_147439_a(x, y-1, z)==Blocks.field_150348_b&&world.func_147439_a(x-1, y-1, z)==Blocks.field_150348_b&&world.func_147439_a(x+1, y-1, z)==Blocks.field_150348_b&&world.func_147439_a(x, y-1, z-1)==Blocks.field_150348_b&&world.func_147439_a(x, y-1, z+1)==Blocks.field_150348_b){
				// The eight surrounding cells in this layer are overwritten without being tested.
				world.func_147465_d(x, y, z, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x-1, y, z, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x+1, y, z, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x, y, z-1, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x, y, z+1, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x-1, y, z+1, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x-1, y, z-1, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x+1, y, z+1, Troncraft.liquidEnergyBlock, 0, 2);
				world.func_147465_d(x+1, y, z-1, Troncraft.liquidEnergyBlock, 0, 2);
				
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
		
	}

}
