/*
 * Recognises one fixed nine-slot pattern and turns it into a hoeUpgrade item tagged with an
 * "Upgrade Type". The matcher requires every slot filled, Items.field_151042_j in the corners
 * (slots 0, 2, 6, 8), energiniumIngot on the edges (1, 3, 5, 7) and one of two vanilla items in
 * the centre (4). The result builder then reads only the centre, writing "Iron" for
 * Items.field_151019_K or "Diamond" for Items.field_151012_L.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class HoeUpgradeRecipeHandler implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting craftingWindow, World world)
	{
		boolean ironIngots = false;
		boolean energiniumIngots = false;
		boolean hoe = false;
		// Slots 0 to 8 must all be filled so that they can be read directly; a smaller grid does not
		// match.
		for(int i = 0; i < 9; i++){
			if(craftingWindow.func_70301_a(i) == null){
				return false;
			}
		}
		if(craftingWindow.func_70301_a(0).func_77973_b() == Items.field_151042_j && (craftingWindow.func_70301_a(2).func_77973_b() == Items.field_151042_j && (craftingWindow.func_70301_a(6).func_77973_b() == Items.field_151042_j && craftingWindow.func_70301_a(8).func_77973_b() == Items.field_151042_j))){
			ironIngots = true;
		}
		if(craftingWindow.func_70301_a(1).func_77973_b() == Troncraft.energiniumIngot && (craftingWindow.func_70301_a(3).func_77973_b() == Troncraft.energiniumIngot && (craftingWindow.func_70301_a(5).func_77973_b() == Troncraft.energiniumIngot && craftingWindow.func_70301_a(7).func_77973_b() == Troncraft.energiniumIngot))){
			energiniumIngots = true;
		}
		// The centre accepts exactly the two items the result builder maps to a type, so every
		// matched grid yields a tagged upgrade.
		if(craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151019_K || craftingWindow.func_70301_a(4).func_77973_b() == Items.field_151012_L){
			hoe = true;
		}
		return ironIngots && energiniumIngots && hoe;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingWindow)
	{
		// Only the centre decides the result; this runs after a successful match, so slot 4 is
		// non-null here.
		ItemStack hoeType = craftingWindow.func_70301_a(4);
		ItemStack upgrade = new ItemStack(Troncraft.hoeUpgrade);
		NBTTagCompound nbt;

		if(upgrade.field_77990_d != null){
			nbt = upgrade.field_77990_d;
		}else{
			nbt = new NBTTagCompound();
		}
		if(hoeType.func_77973_b() == Items.field_151019_K){
			nbt.func_74778_a("Upgrade Type", "Iron");
		}

		if(hoeType.func_77973_b() == Items.field_151012_L){
			nbt.func_74778_a("Upgrade Type", "Diamond");
		}

		// The type string is the only value this builder writes; nothing is copied from the grid's
		// stacks.
		upgrade.func_77982_d(nbt);

		return upgrade;
	}

	@Override
	public int func_77570_a()
	{
		return 9;
	}


	@Override
	public ItemStack func_77571_b() {
		// No fixed output is reported because the result's tag depends on the centre item.
		return null;
	}

}
