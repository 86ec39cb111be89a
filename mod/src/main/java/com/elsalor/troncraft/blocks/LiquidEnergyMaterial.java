/*
 * A liquid material built from the given map colour, with func_76219_n applied to every instance
 * in its constructor.
 */
package com.elsalor.troncraft.blocks;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.MaterialLiquid;

public class LiquidEnergyMaterial extends MaterialLiquid{

	public LiquidEnergyMaterial(MapColor mapColor) {
		super(mapColor);
        this.func_76219_n();
	}

}
