/*
 * Builds a crafting recipe that writes sword values from a vanilla tool material into the "sword"
 * int array of a baton's tag. The match method scans the grid once for one baton whose tag already
 * has a "sword" entry and one sword upgrade. It then compares slot 0 of that array with the
 * upgrade's tier. The result method assumes that check passed and returns a new baton with the
 * array replaced.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class BatonSwordUpgradeRecipeHandler implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean batonFound = false;
		ItemStack Baton = null;
		
		ItemStack swordUpgrade = null;
		boolean swordUpgradeFound = false;
		
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// Anything but a baton bound with a "sword" entry or a sword upgrade would be used up by the
				// craft as well, so it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton && craftingWindow.func_70301_a(i).field_77990_d != null && craftingWindow.func_70301_a(i).field_77990_d.func_74764_b("sword")) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.swordUpgrade)return false;
				//Counting the baton + scanning for the baton
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.baton){
					// A second baton rejects the grid, as does a second sword upgrade.
					if(batonFound)return false;
					if(craftingWindow.func_70301_a(i).field_77990_d!=null){
						batonFound=true;
						Baton = craftingWindow.func_70301_a(i);
					}
				}
				
				// scanning for the sword upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.swordUpgrade){
					if(swordUpgradeFound)return false;
					swordUpgradeFound=true;
					swordUpgrade = craftingWindow.func_70301_a(i);
					
				}
			}
		}
		// Iron accepts a slot 0 value below 2 and Diamond one below 3. A baton at 2 can take only
		// Diamond, one at 3 takes neither, and any other upgrade type fails.
		if(swordUpgradeFound && batonFound){
			if(swordUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")){
				if(Baton.field_77990_d.func_74759_k("sword")[0]<2)return true;
			}
			else if(swordUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")){
				if(Baton.field_77990_d.func_74759_k("sword")[0]<3)return true;
			}
		
		}
		return false;
	}

	/**
	 * Keeps the last baton and upgrade found without counting them, so it needs a grid that the
	 * match method has accepted.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack Baton = null;
		ItemStack swordUpgrade = null;
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// scanning for the baton
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.baton){
					Baton = craftingWindow.func_70301_a(i);
				}
				
				// scanning for the sword upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.swordUpgrade){
					swordUpgrade = craftingWindow.func_70301_a(i);
				}
			}
		}
		if(Baton!=null && swordUpgrade!=null){
			// The new baton receives the compound returned from the old baton's tag, so keys other
			// than "sword" carry over unchanged.
			NBTTagCompound NBT = (NBTTagCompound) Baton.field_77990_d.func_74737_b();
			ItemStack newBaton = new ItemStack(Troncraft.baton);
			
			String upgradeType = swordUpgrade.field_77990_d.func_74779_i("Upgrade Type");
			
			switch(upgradeType){
			case "Iron":
				// Slot 0 takes the first value read from the material, which is the value the
				// match method compares. The (int) casts on the other two drop any fraction, so
				// 2.5 would be stored as 2.
				int[] materialIron = new int[3];
				materialIron[0] = Item.ToolMaterial.IRON.func_77996_d();
				materialIron[1] = (int) Item.ToolMaterial.IRON.func_77998_b();
				materialIron[2] = (int) Item.ToolMaterial.IRON.func_78000_c();
				
				NBT.func_74783_a("sword", materialIron);
				
				break;
			// The Diamond type takes its three values from ToolMaterial.EMERALD.
			case "Diamond":
				int[] materialDiamond = new int[3];
				materialDiamond[0] = Item.ToolMaterial.EMERALD.func_77996_d();
				materialDiamond[1] = (int) Item.ToolMaterial.EMERALD.func_77998_b();
				materialDiamond[2] = (int) Item.ToolMaterial.EMERALD.func_78000_c();
				
				NBT.func_74783_a("sword", materialDiamond);
				
				break;
			// Leaves the "sword" array unchanged; the match method accepts no such type.
			default:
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
