/*
 * Recognizes one fixed full-grid pattern and turns it into a Troncraft.sizeUpgrade stack. The
 * match check needs all nine slots filled: Items.field_151042_j in slots 0, 2, 6 and 8,
 * Troncraft.energiniumIngot in slots 1, 3, 5 and 7, and one of three items in slot 4. func_77572_b
 * then reads slot 4 alone and records which centre item was used as the "Upgrade Type" string on
 * the new stack's tag.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class SizeUpgradeRecipeHandler implements IRecipe{
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean ironIngots = false;
		boolean energiniumIngots = false;
		boolean modifier = false;
		
		
		// An empty slot rejects the grid here, before any slot is dereferenced, so the item
		// lookups below never touch a null stack.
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
		
		
		// Items.field_151042_j is also the item in slots 0, 2, 6 and 8, so five of that item plus
		// the four energinium ingots is a valid grid.
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151042_j || craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151045_i || craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151166_bC){
			modifier = true;
		}
		
		return ironIngots && energiniumIngots && modifier;
	}

	/**
	 * Reads slot 4 without a null check, so it relies on the match check having already accepted
	 * this grid.
	 */
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack modifierType = craftingWindow.func_70301_a(4);
		ItemStack upgrade = new ItemStack(Troncraft.sizeUpgrade);
		NBTTagCompound nbt;
		if(upgrade.field_77990_d != null){
			nbt = upgrade.field_77990_d;
		}else{
			nbt = new NBTTagCompound();
		}
		
		
		// Centre item to tag value: Items.field_151042_j gives "Iron", Items.field_151045_i gives
		// "Diamond", Items.field_151166_bC gives "Emerald"; any other item leaves the key unset.
		if(modifierType.func_77973_b() == Items.field_151042_j){
			nbt.func_74778_a("Upgrade Type", "Iron");
		}
		if(modifierType.func_77973_b() == Items.field_151045_i){
			nbt.func_74778_a("Upgrade Type", "Diamond");
		}
		if(modifierType.func_77973_b() == Items.field_151166_bC){
			nbt.func_74778_a("Upgrade Type", "Emerald");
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
