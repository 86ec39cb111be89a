/*
 * Turns a full 3x3 grid into a Troncraft.swordUpgrade stack. The match check needs
 * Items.field_151042_j in slots 0, 2, 6 and 8, Troncraft.energiniumIngot in slots 1, 3, 5 and 7,
 * and either Items.field_151040_l or Items.field_151048_u in slot 4. func_77572_b reads slot 4 and
 * writes "Iron" or "Diamond" under "Upgrade Type" on the new stack's tag.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class SwordUpgradeRecipeHandler implements IRecipe{
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean ironIngots = false;
		boolean energiniumIngots = false;
		boolean sword = false;
		
		
		// All nine slots must hold a stack; an empty one fails the match before the item checks
		// dereference it.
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
				
				
				// Only two centre items are accepted, one for each "Upgrade Type" value written
				// when the result is built.
				if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151040_l || craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151048_u){
					sword = true;
				}
				
				
				return ironIngots && energiniumIngots && sword;
	}

	/**
	 * Reads slot 4 without a null check, relying on the match check having already accepted the
	 * grid.
	 */
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack swordType = craftingWindow.func_70301_a(4);
		ItemStack upgrade = new ItemStack(Troncraft.swordUpgrade);
		NBTTagCompound nbt;
		if(upgrade.field_77990_d != null){
			nbt = upgrade.field_77990_d;
		}else{
			nbt = new NBTTagCompound();
		}
		
		
		// Items.field_151040_l maps to "Iron" and Items.field_151048_u to "Diamond"; any other
		// centre item leaves "Upgrade Type" unset.
		if(swordType.func_77973_b() == Items.field_151040_l){
			nbt.func_74778_a("Upgrade Type", "Iron");
		}
		if(swordType.func_77973_b() == Items.field_151048_u){
			nbt.func_74778_a("Upgrade Type", "Diamond");
		}
		
		upgrade.func_77982_d(nbt);
		
		return upgrade;
	}

	public int func_77570_a() {
		return 9;
	}

	public ItemStack func_77571_b() {
		return null;
	}

}
