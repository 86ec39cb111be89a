/*
 * Builds a crafting recipe that raises an energinium chestplate to a higher armor tier using one
 * chestplate upgrade. The match method makes a single pass over the grid, requiring exactly one
 * tagged chestplate and one upgrade. It accepts the pair only when the upgrade's tier ranks above
 * the chestplate's "Level" in the order Leather, Gold, Chain, Iron, Diamond. The result method
 * runs on a grid that passed this check and returns a new chestplate whose tag carries the new
 * Level and "Total Durability".
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EnerginiumArmorChestplateUpgradeRecipeHandler implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean chestplateFound = false;
		ItemStack Chestplate = null;
		
		ItemStack ChestplateUpgrade = null;
		boolean chestplateUpgradeFound = false;
		
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// Anything but a tagged chestplate or a chestplate upgrade would be used up by the craft as
				// well, so it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorchestplate && craftingWindow.func_70301_a(i).field_77990_d != null) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.armorChestplateUpgrade)return false;
				//Counting the Chestplate + scanning for the Chestplate
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.energiniumarmorchestplate){
					// A second chestplate rejects the grid, as does a second chestplate upgrade.
					if(chestplateFound)return false;
					if(craftingWindow.func_70301_a(i).field_77990_d!=null){
						chestplateFound=true;
						Chestplate = craftingWindow.func_70301_a(i);
					}
				}
				
				// scanning for the chestplate upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorChestplateUpgrade){
					if(chestplateUpgradeFound)return false;
					chestplateUpgradeFound=true;
					ChestplateUpgrade = craftingWindow.func_70301_a(i);
					
				}
			}
		}
		// The Level strings are compared exactly, so a lower-case "leather" matches nothing. A
		// Leather chestplate passes with any of the four types, while an Iron one passes only with
		// Diamond.
		if(chestplateUpgradeFound && chestplateFound){
			if(ChestplateUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Gold") && Chestplate.field_77990_d.func_74779_i("Level").equals("Leather"))return true;
			else if(ChestplateUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Chain") && (Chestplate.field_77990_d.func_74779_i("Level").equals("Leather") || Chestplate.field_77990_d.func_74779_i("Level").equals("Gold")))return true;
			else if(ChestplateUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")){
				if((Chestplate.field_77990_d.func_74779_i("Level").equals("Leather") || Chestplate.field_77990_d.func_74779_i("Level").equals("Gold") || Chestplate.field_77990_d.func_74779_i("Level").equals("Chain")))return true;
				
			}
			else if(ChestplateUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")){
				if((Chestplate.field_77990_d.func_74779_i("Level").equals("Leather") || Chestplate.field_77990_d.func_74779_i("Level").equals("Gold") || Chestplate.field_77990_d.func_74779_i("Level").equals("Chain") || Chestplate.field_77990_d.func_74779_i("Level").equals("Iron")))return true;
				
			}
		
		}
		// Covers a missing item, an unknown upgrade type, and a chestplate whose Level is already
		// at or above the upgrade's tier.
		return false;
	}

	/**
	 * Does no counting and keeps whichever chestplate and upgrade come last in slot order, so it
	 * depends on the match method having accepted the grid first.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack chestplateItemStack = null;
		ItemStack chestplateUpgradeItemStack = null;
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// scanning for the Chestplate
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.energiniumarmorchestplate){
					chestplateItemStack = craftingWindow.func_70301_a(i);
				}
				
				// scanning for the chestplate upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorChestplateUpgrade){
					chestplateUpgradeItemStack = craftingWindow.func_70301_a(i);
				}
			}
		}
		if(chestplateItemStack!=null && chestplateUpgradeItemStack!=null){
			// The new chestplate receives the compound returned from the old chestplate's tag, so
			// every key except Level and Total Durability carries over.
			NBTTagCompound NBT = (NBTTagCompound) chestplateItemStack.field_77990_d.func_74737_b();
			ItemStack newChestplate = new ItemStack(Troncraft.energiniumarmorchestplate);
			
			String upgradeType = chestplateUpgradeItemStack.field_77990_d.func_74779_i("Upgrade Type");
			
			switch(upgradeType){
			case "Iron":
				NBT.func_74768_a("Total Durability", 241);
				NBT.func_74778_a("Level", "Iron");
				break;
			case "Diamond":
				NBT.func_74768_a("Total Durability", 529);
				NBT.func_74778_a("Level", "Diamond");
				break;
			// Chain writes the same 241 as Iron; for example, a Leather chestplate with a Chain
			// upgrade becomes Level Chain with Total Durability 241, and a Gold upgrade would
			// instead give 113.
			case "Chain":
				NBT.func_74768_a("Total Durability", 241);
				NBT.func_74778_a("Level", "Chain");
				break;
			case "Gold":
				NBT.func_74768_a("Total Durability", 113);
				NBT.func_74778_a("Level", "Gold");
				break;
			// An unrecognised type changes nothing, though the match method never lets one
			// through.
			default:
				break;
			}
			newChestplate.func_77982_d(NBT);
			return newChestplate;
		}
		return null;
	}

	@Override
	public int func_77570_a() {
		return 0;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}

}
