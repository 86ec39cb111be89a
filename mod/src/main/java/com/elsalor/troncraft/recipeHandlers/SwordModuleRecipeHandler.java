/*
 * Matches a full 3x3 grid with Items.field_151042_j in slots 0, 2, 6 and 8,
 * Troncraft.energiniumIngot in slots 1, 3, 5 and 7 and Items.field_151052_q in slot 4, and yields
 * a Troncraft.swordModule stack with no tag.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class SwordModuleRecipeHandler implements IRecipe{
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean ironIngots = false;
		boolean energiniumIngots = false;
		boolean sword = false;
		
		
		// An empty slot fails the match before any slot is dereferenced below.
		for(int i = 0; i < 9; i++){
			if(craftingWindow.func_70301_a(i) == null){
				return false;
			}
		}
		
		if(craftingWindow.func_70301_a(0).func_77973_b() == Items.field_151042_j &&
		   craftingWindow.func_70301_a(2).func_77973_b() == Items.field_151042_j && 
		   craftingWindow.func_70301_a(6).func_77973_b() == Items.field_151042_j && 
		   craftingWindow.func_70301_a(8).func_77973_b() == Items.field_151042_j){
			
			ironIngots = true;
		}
		
		if(craftingWindow.func_70301_a(1).func_77973_b() == Troncraft.energiniumIngot &&
		   craftingWindow.func_70301_a(3).func_77973_b() == Troncraft.energiniumIngot && 
		   craftingWindow.func_70301_a(5).func_77973_b() == Troncraft.energiniumIngot && 
		   craftingWindow.func_70301_a(7).func_77973_b() == Troncraft.energiniumIngot){
			
			energiniumIngots = true;
		}
		
		
		// Unlike the size and sword upgrade patterns, the centre slot accepts only this one item.
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151052_q){
			sword = true;
		}
		
		
		return ironIngots && energiniumIngots && sword;
	}

	/**
	 * The grid is not read: every accepted grid produces the same untagged module stack.
	 */
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack swordModule = new ItemStack(Troncraft.swordModule);
		
		return swordModule;
	}

	public int func_77570_a() {
		return 9;
	}

	public ItemStack func_77571_b() {
		return null;
	}

}
