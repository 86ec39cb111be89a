/*
 * Builds a crafting recipe that raises a baton's "Total Uses" tag by pairing the baton with one
 * size upgrade. The match method scans the grid once, allows only one tagged baton and one
 * upgrade, and checks that the upgrade's "Upgrade Type" lifts the baton above its current uses.
 * The result method relies on that check having passed and writes the new limit onto a fresh
 * baton.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class BatonSizeUpgradeRecipeHandler implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean batonFound = false;
		ItemStack Baton = null;
		
		ItemStack sizeUpgrade = null;
		boolean sizeUpgradeFound = false;
		
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// Anything but a tagged baton or a size upgrade would be used up by the craft as well, so it
				// rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton && craftingWindow.func_70301_a(i).field_77990_d != null) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.sizeUpgrade)return false;
				//Counting the baton + scanning for the baton
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.baton){
					// A second baton rejects the grid, and so does a second size upgrade.
					if(batonFound)return false;
					if(craftingWindow.func_70301_a(i).field_77990_d!=null){
						batonFound=true;
						Baton = craftingWindow.func_70301_a(i);
					}
				}
				
				// scanning for the size upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.sizeUpgrade){
					if(sizeUpgradeFound)return false;
					sizeUpgradeFound=true;
					sizeUpgrade = craftingWindow.func_70301_a(i);
					
				}
			}
		}
		// Each limit equals the value the result method writes for that type, so a match always
		// raises Total Uses. A baton at 200 passes with Iron and ends at 251, while one at 251
		// fails with Iron but passes with Diamond.
		if(sizeUpgradeFound && batonFound){
			if(sizeUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")){
				if(Baton.field_77990_d.func_74762_e("Total Uses")<251)return true;
			}
			else if(sizeUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")){
				if(Baton.field_77990_d.func_74762_e("Total Uses")<1562)return true;
			}
			else if(sizeUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Emerald")){
				if(Baton.field_77990_d.func_74762_e("Total Uses")<6353)return true;
			}
		
		}
		// Reached when either item is missing, when the type is not Iron, Diamond or Emerald, or
		// when the baton is already at that type's limit.
		return false;
	}

	/**
	 * Counts nothing, so it depends on the match method having passed; with duplicates the last
	 * baton and upgrade in slot order would be used.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack Baton = null;
		ItemStack sizeUpgrade = null;
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// scanning for the baton
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.baton){
					Baton = craftingWindow.func_70301_a(i);
				}
				
				// scanning for the size upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.sizeUpgrade){
					sizeUpgrade = craftingWindow.func_70301_a(i);
				}
			}
		}
		if(Baton!=null && sizeUpgrade!=null){
			// The new baton gets the compound returned from the old baton's tag, so its other keys
			// carry over and only Total Uses changes.
			NBTTagCompound NBT = (NBTTagCompound) Baton.field_77990_d.func_74737_b();
			ItemStack newBaton = new ItemStack(Troncraft.baton);
			
			String upgradeType = sizeUpgrade.field_77990_d.func_74779_i("Upgrade Type");
			
			switch(upgradeType){
			case "Iron":
				NBT.func_74768_a("Total Uses", 251);
				break;
			case "Diamond":
				NBT.func_74768_a("Total Uses", 1562);
				break;
			case "Emerald":
				NBT.func_74768_a("Total Uses", 6353);
				break;
			}
			newBaton.func_77982_d(NBT);
			return newBaton;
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
