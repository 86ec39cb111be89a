/*
 * Builds a crafting recipe that moves a pair of energinium boots up one or more armor tiers by
 * combining them with one boots upgrade. The match method scans the grid once for one tagged pair
 * of boots and one upgrade. It accepts only an upgrade tier above the boots' "Level", in the order
 * Leather, Gold, Chain, Iron, Diamond. The result method assumes that check passed and returns new
 * boots with "Level" and "Total Durability" set for the tier.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EnerginiumArmorBootsUpgradeRecipeHandler implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean bootsFound = false;
		ItemStack Boots = null;
		
		ItemStack bootsUpgrade = null;
		boolean bootsUpgradeFound = false;
		
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// Anything but tagged boots or a boots upgrade would be used up by the craft as well, so it
				// rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorboots && craftingWindow.func_70301_a(i).field_77990_d != null) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.armorBootsUpgrade)return false;
				//Counting the Boots + scanning for the Boots
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.energiniumarmorboots){
					// A second pair of boots, or a second boots upgrade, rejects the grid.
					if(bootsFound)return false;
					if(craftingWindow.func_70301_a(i).field_77990_d!=null){
						bootsFound=true;
						Boots = craftingWindow.func_70301_a(i);
					}
				}
				
				// scanning for the boots upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorBootsUpgrade){
					if(bootsUpgradeFound)return false;
					bootsUpgradeFound=true;
					bootsUpgrade = craftingWindow.func_70301_a(i);
					
				}
			}
		}
		// A tier accepts every lower Level and nothing else. Boots at Gold pass with Chain, Iron
		// or Diamond but fail with Gold, and boots at Diamond, or with any Level outside the list,
		// match no upgrade.
		if(bootsUpgradeFound && bootsFound){
			if(bootsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Gold") && Boots.field_77990_d.func_74779_i("Level").equals("Leather"))return true;
			else if(bootsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Chain") && (Boots.field_77990_d.func_74779_i("Level").equals("Leather") || Boots.field_77990_d.func_74779_i("Level").equals("Gold")))return true;
			else if(bootsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")){
				if((Boots.field_77990_d.func_74779_i("Level").equals("Leather") || Boots.field_77990_d.func_74779_i("Level").equals("Gold") || Boots.field_77990_d.func_74779_i("Level").equals("Chain")))return true;
				
			}
			else if(bootsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")){
				if((Boots.field_77990_d.func_74779_i("Level").equals("Leather") || Boots.field_77990_d.func_74779_i("Level").equals("Gold") || Boots.field_77990_d.func_74779_i("Level").equals("Chain") || Boots.field_77990_d.func_74779_i("Level").equals("Iron")))return true;
				
			}
		
		}
		// Also reached when the upgrade type is none of the four tiers.
		return false;
	}

	/**
	 * Takes the last boots and last upgrade in slot order without counting them, so it must follow
	 * a successful match.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack bootsItemStack = null;
		ItemStack bootsUpgradeItemStack = null;
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// scanning for the boots
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.energiniumarmorboots){
					bootsItemStack = craftingWindow.func_70301_a(i);
				}
				
				// scanning for the boots upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorBootsUpgrade){
					bootsUpgradeItemStack = craftingWindow.func_70301_a(i);
				}
			}
		}
		if(bootsItemStack!=null && bootsUpgradeItemStack!=null){
			// The new boots get the compound returned from the old boots' tag, which keeps their
			// other keys while the switch rewrites Level and Total Durability.
			NBTTagCompound NBT = (NBTTagCompound) bootsItemStack.field_77990_d.func_74737_b();
			ItemStack newBoots = new ItemStack(Troncraft.energiniumarmorboots);
			
			String upgradeType = bootsUpgradeItemStack.field_77990_d.func_74779_i("Upgrade Type");
			
			switch(upgradeType){
			case "Iron":
				NBT.func_74768_a("Total Durability", 196);
				NBT.func_74778_a("Level", "Iron");
				break;
			case "Diamond":
				NBT.func_74768_a("Total Durability", 430);
				NBT.func_74778_a("Level", "Diamond");
				break;
			// Chain gives the same 196 as Iron. Leather boots upgraded to Chain and later to Iron
			// therefore end at Level Iron with Total Durability still 196.
			case "Chain":
				NBT.func_74768_a("Total Durability", 196);
				NBT.func_74778_a("Level", "Chain");
				break;
			case "Gold":
				NBT.func_74768_a("Total Durability", 92);
				NBT.func_74778_a("Level", "Gold");
				break;
			// Leaves both keys untouched; the match method accepts no other type.
			default:
				break;
			}
			newBoots.func_77982_d(NBT);
			return newBoots;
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
