package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Adds a shovel mode to a tagged baton when exactly one tagged baton and one shovelModule are in
 * the grid. Any other item rejects the grid.
 */
public class ShovelModuleAdditionRecipeHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean batonFound = false; //Check if there is only one baton in the crafting window
		boolean shovelModuleFound = false;
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){
				// Anything but a baton bound with "Modes" or a shovel module would be used up by the craft as
				// well, so it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton && craftingWindow.func_70301_a(i).field_77990_d != null && craftingWindow.func_70301_a(i).field_77990_d.func_74764_b("Modes")) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.shovelModule)return false;
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton){
					if(batonFound){
						return false; //It has to exits and we've checked already, so this is too many.
					}
					// Only a tagged baton counts, because the crafting step copies its tag and
					// reads "Modes" from it.
					if(craftingWindow.func_70301_a(i).field_77990_d != null){
						batonFound = true;
					}
				}
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.shovelModule){
					if(shovelModuleFound){
						return false; //It has to exist and we've checked already, so this is too many.
					}
					shovelModuleFound = true;
				}
			}
		}
		if(shovelModuleFound && batonFound){
			return true;
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack batonItemStack = null;
		ItemStack shovelModuleItemStack = null;
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){ //Make sure there isn't an empty slot (the NBT get would null pointer)
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton){ //Find the baton

					batonItemStack = craftingWindow.func_70301_a(i); //This returns a pointer to the passed itemstack, so it has all the old data.
				}
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.shovelModule){

					shovelModuleItemStack = craftingWindow.func_70301_a(i); //It has to exist on the craftingwindow, we checked already, so no need for null check.
				}
			}
		}
		if(batonItemStack != null && shovelModuleItemStack != null){

			// Expects the baton's tag to hold a "Modes" compound and a "Modes Installed" count.
			// Modes are keyed by their index as a string, so with "Modes Installed" at 1 the
			// shovel goes under key "1" and the count becomes 2.
			NBTTagCompound NBT = (NBTTagCompound) batonItemStack.field_77990_d.func_74737_b(); //A copy of the baton's NBT data
			ItemStack newBaton = new ItemStack(Troncraft.baton); //The new baton

			//Take a copy of the old NBT and modify it, then add it to the new baton.
			//Get the modes NBT list
			NBTTagCompound modes = (NBTTagCompound)NBT.func_74781_a("Modes");

			//Get the current number of modes
			int modesInstalled = NBT.func_74762_e("Modes Installed");

			//Add the info for the shovel mode to the NBT list
			modes.func_74778_a(""+modesInstalled, "Shovel");

			//Increase the number of modes
			NBT.func_74768_a("Modes Installed", modesInstalled+1);

			//Put the modes back into the mode's NBT list.
			NBT.func_74782_a("Modes", modes);

			newBaton.func_77982_d(NBT); //If this isn't set, the new baton will be blank.
			return newBaton;
		}else{
			return null;
		}
	}

	@Override
	public int func_77570_a() {
		//Return the number of items needed; I'm not sure if this matters at all.
		return 0;
	}

	@Override
	public ItemStack func_77571_b() {
		//Return the item that is created; i'm not sure if this matters at all.
		return null;
	}

}
