package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Upgrades tagged energinium leggings by one armour level, using the "Upgrade Type" of a single
 * ArmorLeggingsUpgrade placed anywhere in the grid. Any other item in the grid rejects it.
 */
public class EnerginiumArmorLeggingsUpgradeRecipeHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean leggingsFound = false; //Check if there is only one leggings item in the crafting window
		ItemStack leggings = null;
		ItemStack leggingsUpgrade = null;
		boolean leggingsUpgradeFound = false;
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){
				// Anything but tagged leggings or a leggings upgrade would be used up by the craft as well, so
				// it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorleggings && craftingWindow.func_70301_a(i).field_77990_d != null) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.armorLeggingsUpgrade)return false;
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorleggings){
					if(leggingsFound){
						return false; //It has to exits and we've checked already, so this is too many.
					}
					// The level check below reads the leggings' tag, so leggings without one were
					// rejected above.
					if(craftingWindow.func_70301_a(i).field_77990_d != null){
						leggingsFound = true;
						leggings = craftingWindow.func_70301_a(i);
					}
				}
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorLeggingsUpgrade){
					if(leggingsUpgradeFound){
						return false; //It has to exist and we've checked already, so this is too many.
					}
					leggingsUpgradeFound = true;
					leggingsUpgrade = craftingWindow.func_70301_a(i);
				}
			}
		}
		// The upgrade item must carry a tag with "Upgrade Type". Steps only go upward: Gold from
		// Leather; Chain from Leather or Gold; Iron from anything below Iron; Diamond from
		// anything below Diamond. The same level or a lower one returns false.
		if(leggingsUpgradeFound && leggingsFound){
			if(leggingsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Gold") && leggings.field_77990_d.func_74779_i("Level").equals("Leather")){
				return true;
			} else if(leggingsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Chain") && (leggings.field_77990_d.func_74779_i("Level").equals("Leather") || leggings.field_77990_d.func_74779_i("Level").equals("Gold"))){
				return true;
			} else if(leggingsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")){
				if(leggings.field_77990_d.func_74779_i("Level").equals("Leather") || leggings.field_77990_d.func_74779_i("Level").equals("Gold") || leggings.field_77990_d.func_74779_i("Level").equals("Chain")){
					return true;
				}
			} else if(leggingsUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")){
				if(leggings.field_77990_d.func_74779_i("Level").equals("Leather") || leggings.field_77990_d.func_74779_i("Level").equals("Gold") || leggings.field_77990_d.func_74779_i("Level").equals("Chain") || leggings.field_77990_d.func_74779_i("Level").equals("Iron")){
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack leggingsItemStack = null;
		ItemStack leggingsUpgradeItemStack = null;
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){ //Make sure there isn't an empty slot (the NBT get would null pointer)
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorleggings){ //Find the leggings

					leggingsItemStack = craftingWindow.func_70301_a(i); //This returns a pointer to the passed itemstack, so it has all the old data.
				}
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.armorLeggingsUpgrade){

					leggingsUpgradeItemStack = craftingWindow.func_70301_a(i); //It has to exist on the craftingwindow, we checked already, so no need for null check.
				}
			}
		}
		if(leggingsItemStack != null && leggingsUpgradeItemStack != null){
			// Starting from the old leggings' compound keeps every other key. Only "Total
			// Durability" and "Level" are overwritten below.
			NBTTagCompound NBT = (NBTTagCompound) leggingsItemStack.field_77990_d.func_74737_b();
			ItemStack newLeggings = new ItemStack(Troncraft.energiniumarmorleggings);

			String upgradeType = leggingsUpgradeItemStack.field_77990_d.func_74779_i("Upgrade Type");
			
			// An unknown upgrade type matches no case, so the leggings keep their old level and
			// durability. Example: a "Diamond" upgrade sets Total Durability to 496 and Level to
			// "Diamond".
			switch(upgradeType)
			{
			case "Iron":
				NBT.func_74768_a("Total Durability", 226);
				NBT.func_74778_a("Level", "Iron");
				break;
			case "Diamond":
				NBT.func_74768_a("Total Durability", 496);
				NBT.func_74778_a("Level", "Diamond");
				break;
			case "Chain":
				NBT.func_74768_a("Total Durability", 226);
				NBT.func_74778_a("Level", "Chain");
				break;
			case "Gold":
				NBT.func_74768_a("Total Durability", 106);
				NBT.func_74778_a("Level", "Gold");
				break;
			}

			newLeggings.func_77982_d(NBT);
			return newLeggings;
		}else{
			return null;
		}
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
