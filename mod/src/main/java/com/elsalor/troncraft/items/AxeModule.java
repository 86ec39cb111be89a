/*
 * Sets up a module item with fixed settings in its constructor and, each time func_77624_a runs,
 * adds one formatted line of text to the given list, whatever the stack or player.
 */
package com.elsalor.troncraft.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class AxeModule extends Item{

	
	public AxeModule(){
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_111206_d("troncraft:axeModule");
		
		//The following line sets the unlocalized name for this item.
		this.func_77655_b("axeModule");
	}
	
	
	
	@Override
	@SuppressWarnings("unchecked")
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean unUsed) {
	
		// Both formatting codes go before the text; joining them to a string literal makes Java
		// concatenate text instead of trying to add two enum values.
		list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Adds the axe module to a baton");
			
	}
	
}
