/*
 * Recognizes a full 3x3 grid with Items.field_151042_j in the corners, Troncraft.energiniumIngot
 * on the edges and Items.field_151049_t in the center, and produces a plain Troncraft.axeModule
 * stack with no tag. func_77572_b ignores the grid and checks nothing, so it relies on
 * func_77569_a having matched first.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class AxeModuleRecipeHandler implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) 
	{
		boolean ironIngots = false,energiniumIngots = false,axe = false;

		// All nine slots must be filled; an empty one rejects the grid before any item lookup
		// below can meet a null stack.
		for(int i = 0;i < 9;i++)
		{
			if(craftingWindow.func_70301_a(i) == null)
			{
				return false;
			}
		}

		if(craftingWindow.func_70301_a(0).func_77973_b() == Items.field_151042_j && 
				craftingWindow.func_70301_a(2).func_77973_b() == Items.field_151042_j &&
				craftingWindow.func_70301_a(6).func_77973_b() == Items.field_151042_j &&
				craftingWindow.func_70301_a(8).func_77973_b() == Items.field_151042_j)
		{
			ironIngots = true;
		}

		if(craftingWindow.func_70301_a(1).func_77973_b() == Troncraft.energiniumIngot && 
				craftingWindow.func_70301_a(3).func_77973_b() == Troncraft.energiniumIngot &&
				craftingWindow.func_70301_a(5).func_77973_b() == Troncraft.energiniumIngot &&
				craftingWindow.func_70301_a(7).func_77973_b() == Troncraft.energiniumIngot)
		{
			energiniumIngots  = true;
		}

		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151049_t)
		{
			axe = true;
		}

		return (ironIngots && energiniumIngots && axe);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow)
	{
		return new ItemStack(Troncraft.axeModule);
	}

	@Override
	public int func_77570_a() {
		return 9;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}

}
