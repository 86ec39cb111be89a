/*
 * Adds a sword mode to a baton. The match check accepts a grid of any size holding exactly one
 * Troncraft.baton whose tag has a "Modes" entry and exactly one Troncraft.swordModule, in any
 * slots, with every other slot empty. func_77572_b finds the same two stacks, copies the baton's
 * tag, stores "Sword" in "Modes" under the current "Modes Installed" count, raises that count by
 * one, and returns a new baton carrying the copy. It reads the baton's tag without a null check,
 * so it depends on the match check having passed first.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class SwordModuleAdditionRecipeHandler implements IRecipe{
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean batonFound = false;
		boolean swordModuleFound = false;
		
		// The loop runs over the grid's reported slot count, so the two items match in any
		// position.
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){
				// Anything but a baton bound with "Modes" or a sword module would be used up by the craft as
				// well, so it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton && craftingWindow.func_70301_a(i).field_77990_d != null && craftingWindow.func_70301_a(i).field_77990_d.func_74764_b("Modes")) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.swordModule)return false;
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton){
					// A second baton fails the match.
					if(batonFound){
						return false;
					}
					
					// The check above already rejects a baton without a tag, so every baton that
					// reaches this point sets the flag.
					if(craftingWindow.func_70301_a(i).field_77990_d != null){
						batonFound = true;
					}
				}
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.swordModule){
					// A second module fails the match, the same way a second baton does.
					if(swordModuleFound){
						return false;
					}
					
					swordModuleFound = true;
				}
			}
		}
		
		// An empty grid, or one holding only one of the two items, leaves a flag false and fails
		// the match.
		if(swordModuleFound && batonFound){
			return true;
		}else{
			return false;
		}
	}

	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack batonItemStack = null;
		ItemStack swordModuleItemStack = null;
		
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton){
					batonItemStack = craftingWindow.func_70301_a(i);
				}
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.swordModule){
					swordModuleItemStack = craftingWindow.func_70301_a(i);
				}
			}
		}
		
		// Either stack still missing means no result, and null is returned.
		if(batonItemStack != null && swordModuleItemStack != null){
			// Work on a copy so the baton still in the grid keeps its own tags
			NBTTagCompound NBT = (NBTTagCompound) batonItemStack.field_77990_d.func_74737_b();
			ItemStack newBaton = new ItemStack(Troncraft.baton);
			NBTTagCompound modes = (NBTTagCompound) NBT.func_74781_a("Modes");
			// Example: with "Modes Installed" at 2, "Sword" is stored under key "2" and the count
			// becomes 3, so each added mode takes the next numeric key.
			int modesInstalled = NBT.func_74762_e("Modes Installed");
			modes.func_74778_a("" + modesInstalled, "Sword");
			NBT.func_74768_a("Modes Installed", modesInstalled + 1);
			// Writes the edited "Modes" compound back into the copied tag before that tag is
			// attached to the new baton.
			NBT.func_74782_a("Modes", modes);
			newBaton.func_77982_d(NBT);
			return newBaton;
		}else{
			return null;
		}
	}

	public int func_77570_a() {
		return 0;
	}

	public ItemStack func_77571_b() {
		return null;
	}

}
