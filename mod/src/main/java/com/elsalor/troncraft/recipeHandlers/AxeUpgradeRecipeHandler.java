/*
 * Turns a full 3x3 grid into an axe upgrade: Items.field_151042_j in the four corners, energinium
 * ingots on the four edges and one of two axe items in the centre. The match step reads fixed
 * slots 0 to 8, while the result step reads only centre slot 4 and trusts that the match step ran
 * first.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class AxeUpgradeRecipeHandler implements IRecipe {

	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		
		boolean ironIngots = false;
		boolean energiniumIngots = false;
		boolean axe = false;
		
		// Any empty slot fails at once, which also keeps the fixed-slot reads below from hitting
		// null.
		for(int i = 0; i < 9; i++){
			if(craftingWindow.func_70301_a(i) == null){
				return false;
			}
		}
		
		
		if(craftingWindow.func_70301_a(0).func_77973_b() == Items.field_151042_j &&
			craftingWindow.func_70301_a(2).func_77973_b() == Items.field_151042_j &&
			craftingWindow.func_70301_a(6).func_77973_b() == Items.field_151042_j &&
			craftingWindow.func_70301_a(8).func_77973_b() == Items.field_151042_j			)
		
			ironIngots = true;
		
		if(craftingWindow.func_70301_a(1).func_77973_b() == Troncraft.energiniumIngot &&
				craftingWindow.func_70301_a(3).func_77973_b() == Troncraft.energiniumIngot &&
				craftingWindow.func_70301_a(5).func_77973_b() == Troncraft.energiniumIngot &&
				craftingWindow.func_70301_a(7).func_77973_b() == Troncraft.energiniumIngot			)
		
				energiniumIngots = true;
		
		// Only centre slot 4 decides the axe, and its item also picks the tag written below.
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151036_c || 
			craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151056_x
			)
			axe = true;
		
		
		return ironIngots && energiniumIngots && axe;
	}

	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack axeType = craftingWindow.func_70301_a(4);
		ItemStack upgrade = new ItemStack(Troncraft.axeUpgrade);
	
		NBTTagCompound nbt;
		
		if(upgrade.field_77990_d != null){
			nbt = upgrade.field_77990_d;
		}else{
			nbt = new NBTTagCompound();
		}
		
		// For example, Items.field_151036_c in the centre gives "Upgrade Type" "Iron", and the
		// baton handlers read that string back.
		if(axeType.func_77973_b() == Items.field_151036_c){
			nbt.func_74778_a("Upgrade Type", "Iron");
			
		}
		
		if(axeType.func_77973_b() == Items.field_151056_x){
			nbt.func_74778_a("Upgrade Type", "Diamond");
			
		}
		
		upgrade.func_77982_d(nbt);
		return upgrade;
	}
	

	/**
	 * Reports all 9 slots and no fixed output, since the tag depends on the centre item.
	 */
	public int func_77570_a() {
		return 9;
	}

	public ItemStack func_77571_b() {
		
		return null;
	}

}
