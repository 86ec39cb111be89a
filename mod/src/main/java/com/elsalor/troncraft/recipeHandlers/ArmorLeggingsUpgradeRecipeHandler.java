/*
 * Recognizes a full 3x3 grid with Items.field_151042_j in the four corners,
 * Troncraft.energiniumIngot on the four edges and one of four accepted items in the center, and
 * crafts a Troncraft.armorLeggingsUpgrade stack from it. func_77569_a decides the match.
 * func_77572_b then inspects the center slot once more and sets the "Upgrade Type" string tag
 * according to which item was there. The builder performs no checks of its own and depends on the
 * match having passed beforehand.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ArmorLeggingsUpgradeRecipeHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) 
	{
		boolean ironIngots = false,energiniumIngots = false,leggings = false;

		// Every slot must hold a stack; one empty slot rejects the grid before any item lookup
		// below can hit a null stack.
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

		// Slot 4 is the center; the four accepted items are exactly those func_77572_b maps to a
		// tag value.
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151165_aa ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151173_ae ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151149_ai ||
				craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151022_W)
		{
			leggings = true;
		}

		return (ironIngots && energiniumIngots && leggings);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow)
	{
		ItemStack leggingsType = craftingWindow.func_70301_a(4);

		ItemStack upgrade = new ItemStack(Troncraft.armorLeggingsUpgrade);

		NBTTagCompound nbt;
		if(upgrade.field_77990_d != null)
		{
			nbt = upgrade.field_77990_d;
		}
		else
		{
			nbt = new NBTTagCompound();
		}
		
		// Only one branch can match a given item; for example, Items.field_151022_W in the center
		// sets "Chain".
		if(leggingsType.func_77973_b() == Items.field_151149_ai)
		{
			nbt.func_74778_a("Upgrade Type", "Gold");
		}
		
		if(leggingsType.func_77973_b() == Items.field_151022_W)
		{
			nbt.func_74778_a("Upgrade Type", "Chain");
		}
		
		if(leggingsType.func_77973_b() == Items.field_151165_aa)
		{
			nbt.func_74778_a("Upgrade Type", "Iron");
		}
		
		if(leggingsType.func_77973_b() == Items.field_151173_ae)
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
