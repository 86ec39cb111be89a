/*
 * Recognizes a full 3x3 grid with Items.field_151042_j in the four corners,
 * Troncraft.energiniumIngot on the four edges and one of four accepted items in the center, and
 * turns it into a Troncraft.armorBootsUpgrade stack. func_77569_a makes the match. func_77572_b
 * then reads the center slot again and records which of the four items it held as the "Upgrade
 * Type" string tag. The builder does no checks of its own, so it relies on the match having passed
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

public class ArmorBootsUpgradeRecipeHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) 
	{
		boolean ironIngots = false,energiniumIngots = false,boots = false;

		// Any empty slot rejects the grid at once, which also keeps every slot read below from
		// touching a null stack.
		for(int i = 0;i < 9;i++)
		{
			if(craftingWindow.func_70301_a(i) == null)
			{
				return false;
			}
		}

		if(craftingWindow.func_70301_a(0).func_77973_b() == Items.field_151042_j && 
				craftingWindow.func_70301_a(2).func_77973_b() == Items.field_151042_j &&
				craftingWindow.func_70301_a(6).func_77973_b() == Items.field_151042_j &&
				craftingWindow.func_70301_a(8).func_77973_b() == Items.field_151042_j)
		{
			ironIngots = true;
		}

		if(craftingWindow.func_70301_a(1).func_77973_b() == Troncraft.energiniumIngot && 
				craftingWindow.func_70301_a(3).func_77973_b() == Troncraft.energiniumIngot &&
				craftingWindow.func_70301_a(5).func_77973_b() == Troncraft.energiniumIngot &&
				craftingWindow.func_70301_a(7).func_77973_b() == Troncraft.energiniumIngot)
		{
			energiniumIngots  = true;
		}

		// Slot 4 is the center of the row-major grid; these same four items are the only ones
		// func_77572_b maps to a tag value.
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151167_ab ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151175_af ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151151_aj ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151029_X)
		{
			boots = true;
		}

		return (ironIngots && energiniumIngots && boots);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow)
	{
		ItemStack bootsType = craftingWindow.func_70301_a(4);

		ItemStack upgrade = new ItemStack(Troncraft.armorBootsUpgrade);

		NBTTagCompound nbt;
		if(upgrade.field_77990_d != null)
		{
			nbt = upgrade.field_77990_d;
		}
		else
		{
			nbt = new NBTTagCompound();
		}
		
		// The four items are distinct, so at most one branch writes "Upgrade Type"; for example,
		// Items.field_151151_aj in the center yields "Gold".
		if(bootsType.func_77973_b() == Items.field_151151_aj)
		{
			nbt.func_74778_a("Upgrade Type", "Gold");
		}
		
		if(bootsType.func_77973_b() == Items.field_151029_X)
		{
			nbt.func_74778_a("Upgrade Type", "Chain");
		}
		
		if(bootsType.func_77973_b() == Items.field_151167_ab)
		{
			nbt.func_74778_a("Upgrade Type", "Iron");
		}
		
		if(bootsType.func_77973_b() == Items.field_151175_af)
		{
			nbt.func_74778_a("Upgrade Type", "Diamond");
		}

		upgrade.func_77982_d(nbt);

		return upgrade;
	}

	@Override
	public int func_77570_a() {
		return 9;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}

}
