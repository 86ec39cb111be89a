/*
 * Defines an ore block. Its constructor passes a stone-type material, a creative tab, a pickaxe
 * harvest level of 1, the values 3 and 5, and a name and texture key to the Block setters. The
 * overrides make each break drop exactly one of this block, whatever the fortune level, and give
 * no experience.
 */
package com.elsalor.troncraft.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class EnerginiumOre extends Block {

	public EnerginiumOre()
	{
		super(Material.field_151576_e);
		func_149647_a(CreativeTabs.field_78030_b);
		setHarvestLevel("pickaxe", 1);
		func_149711_c(3F);
		func_149752_b(5F);
		func_149672_a(field_149780_i);
		func_149663_c("oreEnerginium");
		func_149658_d("troncraft:energinium_ore");
	}

	public Item func_149650_a(int index, Random random, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random random)
	{
		return 1;
	}

	public int func_149679_a(int fortune, Random random)
	{
		// Fortune is ignored: the count always comes from func_149745_a, so it stays 1 at any
		// fortune level.
		return func_149745_a(random);
	}

	@Override
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
		// Only passes the call on to the superclass, so what drops is set by the other overrides.
		super.func_149690_a(world, x, y, z, meta, chance, fortune);
	}

	public int getExpDrop(IBlockAccess world, int metadata, int fortune)
	{
		return 0;
	}

	public int func_149692_a(int fortune)
	{
		return 0;
	}
}
