package com.elsalor.troncraft.blocks;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.MaterialLiquid;

public class LiquidEnergyMaterial extends MaterialLiquid{

	public LiquidEnergyMaterial(MapColor par1MapColor) {
		super(par1MapColor);
        // Called in the constructor so every instance carries this setting.
        this.func_76219_n();
	}

}
