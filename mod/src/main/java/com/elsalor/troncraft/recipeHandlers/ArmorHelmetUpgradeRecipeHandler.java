/*
 * Recognizes a full 3x3 grid with Items.field_151042_j in the four corners,
 * Troncraft.energiniumIngot on the four edges and one of four accepted items in the center, and
 * makes a Troncraft.armorHelmetUpgrade stack from it. func_77569_a performs the match.
 * func_77572_b then re-reads the center slot and tags the result with an "Upgrade Type" string
 * naming which item was used. The builder has no checks of its own, so it relies on the match
 * having accepted the grid first.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ArmorHelmetUpgradeRecipeHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) 
	{
		boolean ironIngots = false,energiniumIngots = false,helmet = false;

		// An empty slot anywhere rejects the grid immediately, which also keeps the lookups below
		// from reading a null stack.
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

		// Slot 4 is the center; these four items are the same ones func_77572_b translates into a
		// tag value.
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151028_Y ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151161_ac ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151169_ag ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151020_U)
		{
			helmet = true;
		}

		return (ironIngots && energiniumIngots && helmet);
	}


	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow)
	{
		ItemStack helmetType = craftingWindow.func_70301_a(4);

		ItemStack upgrade = new ItemStack(Troncraft.armorHelmetUpgrade);

		NBTTagCompound nbt;
		if(upgrade.field_77990_d != null)
		{
			nbt = upgrade.field_77990_d;
		}
		else
		{
			nbt = new NBTTagCompound();
		}

		// The items are distinct, so exactly one branch writes "Upgrade Type" once matched; for
		// example, Items.field_151161_ac gives "Diamond".
		if(helmetType.func_77973_b() == Items.field_151169_ag)
		{
			nbt.func_74778_a("Upgrade Type", "Gold");
		}

		if(helmetType.func_77973_b() == Items.field_151020_U)
		{
			nbt.func_74778_a("Upgrade Type", "Chain");
		}

		if(helmetType.func_77973_b() == Items.field_151028_Y)
		{
			nbt.func_74778_a("Upgrade Type", "Iron");
		}

		if(helmetType.func_77973_b() == Items.field_151161_ac)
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
