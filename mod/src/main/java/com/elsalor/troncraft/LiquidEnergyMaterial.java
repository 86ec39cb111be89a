/*
 * Liquid material taking its map colour from the caller, calling func_76219_n once when
 * constructed.
 */
package com.elsalor.troncraft;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.MaterialLiquid;

public class LiquidEnergyMaterial extends MaterialLiquid{

	public LiquidEnergyMaterial(MapColor mapColor) {
		super(mapColor);
		func_76219_n();
	}
	
}
