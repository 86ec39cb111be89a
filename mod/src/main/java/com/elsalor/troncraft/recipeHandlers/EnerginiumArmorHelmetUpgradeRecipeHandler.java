/*
 * Builds a crafting recipe that upgrades an energinium helmet to a higher armor tier with one
 * helmet upgrade. The match method scans the grid once, allows a single tagged helmet and a single
 * upgrade, and compares the upgrade's tier with the helmet's "Level". The tiers run in the order
 * Leather, Gold, Chain, Iron, Diamond. The result method expects that check to have passed and
 * returns a new helmet whose tag holds the new Level and "Total Durability".
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EnerginiumArmorHelmetUpgradeRecipeHandler implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean helmetFound = false;
		ItemStack Helmet = null;
		
		ItemStack HelmetUpgrade = null;
		boolean helmetUpgradeFound = false;
		
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// Anything but a tagged helmet or a helmet upgrade would be used up by the craft as well, so it
				// rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorhelmet && craftingWindow.func_70301_a(i).field_77990_d != null) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.armorHelmetUpgrade)return false;
				//Counting the helmet + scanning for the helmet
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.energiniumarmorhelmet){
					// A second helmet rejects the grid, and so does a second helmet upgrade.
					if(helmetFound)return false;
					if(craftingWindow.func_70301_a(i).field_77990_d!=null){
						helmetFound=true;
						Helmet = craftingWindow.func_70301_a(i);
					}
				}
				
				// scanning for the helmet upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorHelmetUpgrade){
					if(helmetUpgradeFound)return false;
					helmetUpgradeFound=true;
					HelmetUpgrade = craftingWindow.func_70301_a(i);
					
				}
			}
		}
		// An upgrade is accepted only from a strictly lower Level. A Chain helmet passes with Iron
		// or Diamond but not with Gold or Chain, and a Diamond helmet passes with nothing.
		if(helmetUpgradeFound && helmetFound){
			if(HelmetUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Gold") && Helmet.field_77990_d.func_74779_i("Level").equals("Leather"))return true;
			else if(HelmetUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Chain") && (Helmet.field_77990_d.func_74779_i("Level").equals("Leather") || Helmet.field_77990_d.func_74779_i("Level").equals("Gold")))return true;
			else if(HelmetUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")){
				if((Helmet.field_77990_d.func_74779_i("Level").equals("Leather") || Helmet.field_77990_d.func_74779_i("Level").equals("Gold") || Helmet.field_77990_d.func_74779_i("Level").equals("Chain")))return true;
				
			}
			else if(HelmetUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")){
				if((Helmet.field_77990_d.func_74779_i("Level").equals("Leather") || Helmet.field_77990_d.func_74779_i("Level").equals("Gold") || Helmet.field_77990_d.func_74779_i("Level").equals("Chain") || Helmet.field_77990_d.func_74779_i("Level").equals("Iron")))return true;
				
			}
		
		}
		// Also the result for an empty grid or an upgrade type outside the four tiers.
		return false;
	}

	/**
	 * Keeps the last helmet and upgrade in slot order without counting them, so it is meant to run
	 * only after the match method accepted the grid.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack helmetItemStack = null;
		ItemStack helmetUpgradeItemStack = null;
		
		for(int i=0;i<craftingWindow.func_70302_i_();i++){
			if(craftingWindow.func_70301_a(i)!=null){
				// scanning for the helmet
				if(craftingWindow.func_70301_a(i).func_77973_b()==Troncraft.energiniumarmorhelmet){
					helmetItemStack = craftingWindow.func_70301_a(i);
				}
				
				// scanning for the helmet upgrade
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorHelmetUpgrade){
					helmetUpgradeItemStack = craftingWindow.func_70301_a(i);
				}
			}
		}
		if(helmetItemStack!=null && helmetUpgradeItemStack!=null){
			// The new helmet takes the compound returned from the old helmet's tag, keeping any
			// other keys while Level and Total Durability are rewritten below.
			NBTTagCompound NBT = (NBTTagCompound) helmetItemStack.field_77990_d.func_74737_b();
			ItemStack newHelmet = new ItemStack(Troncraft.energiniumarmorhelmet);
			
			String upgradeType = helmetUpgradeItemStack.field_77990_d.func_74779_i("Upgrade Type");
			
			switch(upgradeType){
			case "Iron":
				NBT.func_74768_a("Total Durability", 166);
				NBT.func_74778_a("Level", "Iron");
				break;
			case "Diamond":
				NBT.func_74768_a("Total Durability", 364);
				NBT.func_74778_a("Level", "Diamond");
				break;
			// Chain sets the same 166 as Iron. A Leather helmet upgraded with Gold ends at 78,
			// then with Chain at 166, and a later Iron step leaves Total Durability at 166 while
			// Level becomes Iron.
			case "Chain":
				NBT.func_74768_a("Total Durability", 166);
				NBT.func_74778_a("Level", "Chain");
				break;
			case "Gold":
				NBT.func_74768_a("Total Durability", 78);
				NBT.func_74778_a("Level", "Gold");
				break;
			// No change for other types; the match method rejects them before this point.
			default:
				break;
			}
			newHelmet.func_77982_d(NBT);
			return newHelmet;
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
