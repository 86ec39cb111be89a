package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * One tagged baton plus one liquid energy bucket restores up to 100 of the baton's uses. The
 * bucket only needs to be present, and any other item rejects the grid.
 */
public class BatonRefillRecipeHandler implements IRecipe {

	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean batonFound = false;
		ItemStack baton = null;
		boolean liquidEnergyBucketFound = false;
		
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){
				// Anything but a tagged baton or a liquid energy bucket would be used up by the craft as well,
				// so it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton && craftingWindow.func_70301_a(i).field_77990_d != null) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.liquidEnergyBucket)return false;
				
				//TEST FOR BATON
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton  ){
					
					// A second baton rejects the grid. A tagless one was rejected above.
					if(batonFound){
						return false;
					}
					
					if(craftingWindow.func_70301_a(i).field_77990_d !=  null){
						batonFound = true;
						baton = craftingWindow.func_70301_a(i);
					}
					
				}
				
				//TEST FOR LIQUID ENERGY BUCKET
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.liquidEnergyBucket){
					
					// Two buckets reject the grid.
					if(liquidEnergyBucketFound){
						return false;
					}
					liquidEnergyBucketFound = true;
					
				}
			}
		}
		//TEST FOR USABLE BATON
		if((liquidEnergyBucketFound && batonFound)
				&& baton.field_77990_d.func_74762_e("Uses Left") !=  baton.field_77990_d.func_74762_e("Total Uses")){
			return true;
		}
		
		return false;
	}

		public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
			ItemStack batonItemStack = null;
			ItemStack liquidEnergyBucket = null;
			
			for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
				if(craftingWindow.func_70301_a(i) != null){
					
					if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton ){
						batonItemStack = craftingWindow.func_70301_a(i);
					}
					
					if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.liquidEnergyBucket){
						liquidEnergyBucket = craftingWindow.func_70301_a(i);
					}
				}
			}
			
			if(batonItemStack != null && liquidEnergyBucket != null){
				
				
				NBTTagCompound NBT = (NBTTagCompound) batonItemStack.field_77990_d.func_74737_b();	// copy of the baton's tag
				ItemStack newBaton = new ItemStack(Troncraft.baton);
				
				int totalUses = NBT.func_74762_e("Total Uses");
				int usesLeft = NBT.func_74762_e("Uses Left");
				int usesToAdd = 0;
				// Fills the gap, capped at 100. With a total of 500 and 450 left, it adds 50 and
				// reaches 500. With 100 left, it adds 100 and reaches 200.
				if(totalUses - usesLeft < 100){
					usesToAdd = totalUses - usesLeft;
				}else{
					usesToAdd = 100;
				}
				
				NBT.func_74768_a("Uses Left", usesLeft+usesToAdd);
				
				newBaton.func_77982_d(NBT);
				
				return newBaton;
			}
			
			return null;
		}

			public int func_77570_a() {
				return 9;
			}

			public ItemStack func_77571_b() {
				return null;
			}

}
