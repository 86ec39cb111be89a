package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Adds an axe mode to a tagged Troncraft.baton when one Troncraft.axeModule is present. Any
 * other item rejects the grid.
 */
public class AxeModuleAdditionRecipeHandler implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		
		boolean batonFound = false,axeModuleFound = false;
		
		for(int i = 0;i < craftingWindow.func_70302_i_();i++)
		{
			if(craftingWindow.func_70301_a(i) != null)
			{
				// Anything but a baton bound with "Modes" or an axe module would be used up by the craft as
				// well, so it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton && craftingWindow.func_70301_a(i).field_77990_d != null && craftingWindow.func_70301_a(i).field_77990_d.func_74764_b("Modes")) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.axeModule)return false;
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton)
				{
					// A second baton or a second module rejects the grid.
					if(batonFound == true)
					{
						return false;
					}
					// An untagged baton is not counted, since func_77572_b reads its tag.
					if(craftingWindow.func_70301_a(i).field_77990_d != null)
					{
						batonFound = true;
					}
				}
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.axeModule)
				{
					if(axeModuleFound == true)
					{
						return false;
					}
					axeModuleFound = true;
				}
			}
		}
		
		if(axeModuleFound && batonFound)
		{
			return true;
		}
		
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack batonItemStack = null;
		ItemStack axeModuleItemStack = null;
		
		for(int i = 0;i < craftingWindow.func_70302_i_();i++)
		{
			if(craftingWindow.func_70301_a(i) != null)
			{
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton)
				{
					batonItemStack = craftingWindow.func_70301_a(i);
				}
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.axeModule)
				{
					axeModuleItemStack = craftingWindow.func_70301_a(i);
				}
			}
		}

		if(batonItemStack != null && axeModuleItemStack != null)
		{
			// copy so the input baton's tag is not changed on every result preview
			NBTTagCompound NBT = (NBTTagCompound) batonItemStack.field_77990_d.func_74737_b();
			ItemStack newBaton = new ItemStack(Troncraft.baton);
			// Expects the baton tag to hold a compound under "Modes". Any other tag type there
			// makes the cast throw.
			NBTTagCompound modes = (NBTTagCompound)NBT.func_74781_a("Modes");
			
			int modesInstalled = NBT.func_74762_e("Modes Installed");
			
			// The mode is stored under the current count as a string key, so keys run "0", "1" and
			// so on in install order. With 2 installed, "2" gets "Axe" and the count becomes 3.
			modes.func_74778_a(modesInstalled + "", "Axe");
			
			NBT.func_74768_a("Modes Installed", modesInstalled + 1);
			
			NBT.func_74782_a("Modes", modes);
			
			newBaton.func_77982_d(NBT);
			
			return newBaton;
		}
		else
		{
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
