/*
 * Defines a single-stack item whose only behaviour is one grey, italic description line saying it
 * adds the hoe module to a baton.
 */
package com.elsalor.troncraft.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class HoeModule extends Item {
	
	public HoeModule() {
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_111206_d("troncraft:hoeModule");
		this.func_77655_b("hoeModule");
	}
	
	@ Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean unUsed) {
		// The line is the same for every stack, because the tag and player are never read.
		String message = EnumChatFormatting.ITALIC + "Adds the hoe module to a baton";
		list.add(EnumChatFormatting.GRAY + message);
	}
}
