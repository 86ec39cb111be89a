/*
 * Checks a crafting grid for an upgradable baton and builds the upgraded baton from it. The match
 * step scans every slot and keeps the single baton and the single axe upgrade. It lets the craft
 * through only when the first value of the baton's "axe" entry is under the limit for the
 * upgrade's "Upgrade Type". The result step rescans the grid without any of these checks and
 * writes new material values over a copy of the baton's tag, so it should only run on a grid the
 * match step accepted.
 */
package com.elsalor.troncraft.recipeHandlers;

import com.elsalor.troncraft.Troncraft;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Combines one tagged baton with one axe upgrade into a new baton whose "axe" entry holds the
 * upgrade's material values. Any other item in the grid rejects it.
 */
public class BatonAxeUpgradeRecipeHandler implements IRecipe {

	public boolean func_77569_a(InventoryCrafting craftingWindow, World world) {
		boolean batonFound = false;
		ItemStack baton = null;
		ItemStack axeUpgrade = null;
		
		boolean axeUpgradeFound = false;
		// Scans every slot the grid reports, so the two items may sit anywhere and in either
		// order.
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){
				// Anything but a baton bound with an "axe" entry or an axe upgrade would be used up by the
				// craft as well, so it rejects the grid.
				if(!(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton && craftingWindow.func_70301_a(i).field_77990_d != null && craftingWindow.func_70301_a(i).field_77990_d.func_74764_b("axe")) && craftingWindow.func_70301_a(i).func_77973_b() != Troncraft.axeUpgrade)return false;
				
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
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.axeUpgrade){
					
					if(axeUpgradeFound){
						return false;
					}
					
					axeUpgradeFound = true;
					axeUpgrade = craftingWindow.func_70301_a(i);
				}
			}
		}
		
		// An empty grid, or one missing either item, ends with false.
		if(axeUpgradeFound && batonFound){
			
			// Iron needs the baton's first "axe" value below 2 and Diamond needs it below 3. For
			// example, a first value of 2 passes for Diamond only, and any other upgrade type
			// falls through to false.
			if(axeUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")){
				if(baton.field_77990_d.func_74759_k("axe")[0] < 2){
					return true;
				}
			}else if(axeUpgrade.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")){
				if(baton.field_77990_d.func_74759_k("axe")[0] < 3){
					return true;
				}
			}
				
		}
		
		return false;
	}

	public ItemStack func_77572_b(InventoryCrafting craftingWindow) {
		ItemStack batonItemStack = null;
		ItemStack axeUpgradeItemStack = null;
		
		// No exclusivity checks here: if more than one baton were present, the last one scanned
		// would be used.
		for(int i = 0; i < craftingWindow.func_70302_i_(); i++){
			if(craftingWindow.func_70301_a(i) != null){
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.baton ){
					batonItemStack = craftingWindow.func_70301_a(i);
				}
				
				if(craftingWindow.func_70301_a(i).func_77973_b() == Troncraft.axeUpgrade){
					axeUpgradeItemStack = craftingWindow.func_70301_a(i);
				}
			}
		}
		
		if(batonItemStack != null && axeUpgradeItemStack != null){
			
			
			NBTTagCompound NBT = (NBTTagCompound) batonItemStack.field_77990_d.func_74737_b();	// copy of the baton's tag
			ItemStack newBaton = new ItemStack(Troncraft.baton);
			
			// A type other than Iron or Diamond skips both cases, and the baton comes out with its
			// tag unchanged.
			String upgradeType = axeUpgradeItemStack.field_77990_d.func_74779_i("Upgrade Type");
		
			
			switch (upgradeType) {
			case "Iron":
				int materialIron[] = new int[3];
				// The three slots take the material's three values, and the cast drops any
				// fraction from the last two.
				materialIron[0] = Item.ToolMaterial.IRON.func_77996_d();
				materialIron[1] = (int)Item.ToolMaterial.IRON.func_77998_b();
				materialIron[2] = (int)Item.ToolMaterial.IRON.func_78000_c();
				
				// Overwrites the copy's existing "axe" entry, while the baton in the grid keeps
				// its old tag.
				NBT.func_74783_a("axe", materialIron);
				
				break;
			case "Diamond":
				int materialDiamond[] = new int[3];
				materialDiamond[0] = Item.ToolMaterial.EMERALD.func_77996_d();
				materialDiamond[1] = (int)Item.ToolMaterial.EMERALD.func_77998_b();
				materialDiamond[2] = (int)Item.ToolMaterial.EMERALD.func_78000_c();
				
				NBT.func_74783_a("axe", materialDiamond);
				break;
			}

			// The new stack carries only the edited tag, so the old stack's damage value is not
			// brought over.
			newBaton.func_77982_d(NBT);
			
			return newBaton;
		}
		
		return null;
	}

	/**
	 * Reports a size of 0 and no fixed output, since the result depends on the tags in the grid.
	 */
	public int func_77570_a() {
		
		return 0;
	}

	public ItemStack func_77571_b() {
		
		return null;
	}

}
