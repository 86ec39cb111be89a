/*
 * A size upgrade item whose variant is an "Upgrade Type" string kept in the stack's NBT compound
 * field_77990_d. While player.field_71075_bZ.field_75098_d is true, func_77659_a creates that
 * string or steps it through Iron, Diamond and Emerald. func_77624_a prints the type as a line
 * colored by variant. getIcon only tells a stack holding one of those types from one without,
 * using the two icons that func_94581_a registers.
 */
package com.elsalor.troncraft.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class SizeUpgrade extends Item {
	/**
	 * Only two slots: index 0 for a stack without a recognised type, and index 1 shared by Iron,
	 * Diamond and Emerald.
	 */
	private IIcon[] iconArray = new IIcon[2];
	
	public SizeUpgrade() {
		super();
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		// The string passed here ends in 0, while func_94581_a registers names ending in 1 and 2.
		this.func_111206_d("troncraft:sizeUpgrade0");
		this.func_77655_b("sizeUpgrade");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		super.func_94581_a(iconReg);
		for(int i = 0; i < this.iconArray.length; i++) {
			// Slot 0 gets the name ending in 1 and slot 1 the one ending in 2. In both, the first
			// five characters of func_77658_a()'s result are dropped.
			this.iconArray[i] = iconReg.func_94245_a("troncraft:"+this.func_77658_a().substring(5) + (i+1));
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int pass)
	{
		super.getIcon(stack, pass);
		if (pass > 0)
		{
			return null;
		}
		// Stays 0 when the stack has no compound or the type matches no case, because the default
		// branch leaves it unchanged.
		int id = 0;
		if(stack.field_77990_d != null)
		{
			String upgradeType = stack.field_77990_d.func_74779_i("Upgrade Type");
			switch(upgradeType)
			{
			case "Iron":
				id = 1;
				break;
			case "Diamond":
				id = 1;
				break;
			case "Emerald":
				id = 1;
				break;
            default:
                    break;	                
			}
		}

		return this.iconArray[id];
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(player.field_71075_bZ.field_75098_d)
		{
			// The first use on a bare stack gives Iron. Then Iron goes to Diamond, Diamond to
			// Emerald and Emerald back to Iron, so three further uses return it to Iron.
			if(stack.field_77990_d == null)
			{
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
			}
			else if(stack.field_77990_d.func_74779_i("Upgrade Type").equals("Iron"))
			{
				stack.field_77990_d.func_74778_a("Upgrade Type", "Diamond");
			}
			else if(stack.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond"))
			{
				stack.field_77990_d.func_74778_a("Upgrade Type", "Emerald");
			}
			else if(stack.field_77990_d.func_74779_i("Upgrade Type").equals("Emerald"))
			{
				stack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
			}
		}
		// The same stack is returned, changed in place.
		return stack;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List infoList, boolean advanced)
	{
		// check if upgrade has upgrade type data
		if(stack.field_77990_d != null) 
		{
			String upgradeType = stack.field_77990_d.func_74779_i("Upgrade Type");
			if(upgradeType.equals("Iron"))
			{
				infoList.add(EnumChatFormatting.WHITE + upgradeType + " Upgrade");
			}
			else if (upgradeType.equals("Diamond"))
			{
				infoList.add(EnumChatFormatting.AQUA + upgradeType + " Upgrade");
			}
			else if (upgradeType.equals("Emerald"))
			{
				infoList.add(EnumChatFormatting.GREEN + upgradeType + " Upgrade");
			}
		}
		else
		{
			// Only a stack with no compound gets this prompt. A compound holding any other type
			// adds nothing.
			infoList.add(EnumChatFormatting.RED + "PLEASE RIGHT CLICK");
		}
	}
	
}
