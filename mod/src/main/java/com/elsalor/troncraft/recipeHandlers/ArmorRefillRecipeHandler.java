/*
 * Matches a grid holding exactly one tagged energinium armor piece, one
 * Troncraft.liquidEnergyBucket and nothing else, as long as the piece's "Durability Left" differs
 * from its "Total Durability". The result is a fresh stack of the same armor item carrying a copy
 * of the old tag, with "Durability Left" raised by at most 100. func_77572_b finds both stacks
 * again by scanning, and it relies on the match having confirmed that the armor's tag exists.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Refills a tagged energinium armor piece from one Troncraft.liquidEnergyBucket. Any other item
 * in the grid rejects it.
 */
public class ArmorRefillRecipeHandler implements IRecipe 
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		
		boolean armorFound = false,liquidEnergyBucketFound = false;
		ItemStack armor = null;
		
		for(int i = 0;i < craftingWindow.func_70302_i_();i++)
		{
			if(craftingWindow.func_70301_a(i) != null)
			{
				// Anything but a tagged armor piece or a liquid energy bucket would be used up by the
				// craft as well, so it rejects the grid.
				if(!((craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorhelmet ||
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorchestplate ||
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorleggings ||
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorboots) && craftingWindow.func_70301_a(i).field_77990_d != null) &&
						craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.liquidEnergyBucket)
				{
					return false;
				}
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorhelmet || 
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorchestplate ||
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorleggings ||
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorboots)
				{
					// A second armor piece rejects the grid, so once matched the builder's scan
					// finds only one.
					if(armorFound == true)
					{
						return false;
					}
					// An untagged armor piece was rejected above.
					if(craftingWindow.func_70301_a(i).field_77990_d != null)
					{
						armorFound = true;
						armor = craftingWindow.func_70301_a(i);
					}
				}
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.liquidEnergyBucket)
				{
					if(liquidEnergyBucketFound == true)
					{
						return false;
					}
					liquidEnergyBucketFound = true;
				}
			}
		}
		
		if(liquidEnergyBucketFound && armorFound)
		{
			// A piece whose "Durability Left" equals its "Total Durability" is rejected, so a full
			// piece is not offered for refilling.
			if(armor.field_77990_d.func_74762_e("Durability Left") != armor.field_77990_d.func_74762_e("Total Durability"))
			{
				return true;
			}
		}
		
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack armorItemStack = null;
		ItemStack liquidEnergyBucket = null;
		
		for(int i = 0;i < craftingWindow.func_70302_i_();i++)
		{
			if(craftingWindow.func_70301_a(i) != null)
			{
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorhelmet || 
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorchestplate ||
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorleggings ||
						craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.energiniumarmorboots)
				{
					armorItemStack = craftingWindow.func_70301_a(i);
				}
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.liquidEnergyBucket)
				{
					liquidEnergyBucket = craftingWindow.func_70301_a(i);
				}
			}
		}

		if(armorItemStack != null && liquidEnergyBucket != null)
		{
			// The tag is copied so the edits below never touch the armor stack still in the grid;
			// the new stack carries only this copy.
			NBTTagCompound NBT = (NBTTagCompound) armorItemStack.field_77990_d.func_74737_b();
			ItemStack newArmor = new ItemStack(armorItemStack.func_77973_b());
			
			int totalUses = NBT.func_74762_e("Total Durability"), usesLeft = NBT.func_74762_e("Durability Left"), usesToAdd = 0;
			
			// Adds the missing amount, capped at 100: with a total of 500 and 450 left it adds 50
			// to reach 500; with 100 left it adds 100 to reach 200.
			if(totalUses - usesLeft < 100)
			{
				usesToAdd = totalUses - usesLeft;
			}
			else
			{
				usesToAdd = 100;
			}
			
			NBT.func_74768_a("Durability Left", usesLeft + usesToAdd);
			
			newArmor.func_77982_d(NBT);
			
			return newArmor;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns 9, the slot count of a full 3x3 grid.
	 */
	@Override
	public int func_77570_a() {
		return 9;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}

}
