package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Fixed 3x3 shape: Items.field_151042_j in the corners (0, 2, 6, 8), energiniumIngot on the edges
 * (1, 3, 5, 7), and Items.field_151051_r in the centre (4).
 */
public class ShovelModuleRecipeHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean ironIngots = false;
		boolean energiniumIngots = false;
		boolean shovel = false;
		// Slots 0 to 8 must all be filled, which also lets the fixed-index checks below skip null
		// checks; a smaller grid does not match.
		for(int i = 0; i < 9; i++){
			if(craftingWindow.func_70301_a(i) == null){
				return false;
			}
		}
		if(craftingWindow.func_70301_a(0).func_77973_b() == Items.field_151042_j && (craftingWindow.func_70301_a(2).func_77973_b() == Items.field_151042_j && (craftingWindow.func_70301_a(6).func_77973_b() == Items.field_151042_j && craftingWindow.func_70301_a(8).func_77973_b() == Items.field_151042_j))){
			ironIngots = true;
		}
		if(craftingWindow.func_70301_a(1).func_77973_b() == Troncraft.energiniumIngot && (craftingWindow.func_70301_a(3).func_77973_b() == Troncraft.energiniumIngot && (craftingWindow.func_70301_a(5).func_77973_b() == Troncraft.energiniumIngot && craftingWindow.func_70301_a(7).func_77973_b() == Troncraft.energiniumIngot))){
			energiniumIngots = true;
		}
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151051_r){
			shovel = true;
		}
		return ironIngots && energiniumIngots && shovel;
	}

	/**
	 * The result carries no tag.
	 */
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		return new ItemStack(Troncraft.shovelModule);
	}

	public int func_77570_a() {
		//Return the number of items needed; I'm not sure if this matters at all.
		return 9;
	}

	@Override
	public ItemStack func_77571_b() {
		//Return the item that is created; i'm not sure if this matters at all.
		return null;
	}

}
