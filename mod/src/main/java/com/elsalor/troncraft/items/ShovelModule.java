/*
 * A baton shovel module item, configured in its constructor, whose tooltip is one gray italic
 * line.
 */
package com.elsalor.troncraft.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ShovelModule extends Item {

	public ShovelModule() {
		super();
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_111206_d("troncraft:shovelModule");
		this.func_77655_b("shovelModule");
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List infoList, boolean advanced)
	{
		// GRAY is put in front of ITALIC, so the color code comes first. In Minecraft text a color
		// code clears earlier styles.
		String infoString = EnumChatFormatting.ITALIC + "Adds the shovel module to a baton";
		infoList.add(EnumChatFormatting.GRAY + infoString);
	}

}
