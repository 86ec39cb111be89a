/*
 * A pickaxe upgrade item whose variant is an "Upgrade Type" string kept in the stack's NBT
 * compound field_77990_d. func_77659_a creates or cycles that string, but only while
 * player.field_71075_bZ.field_75098_d is true. getIcon maps the string to one of the three icons
 * that func_94581_a registers, and func_77624_a shows it as a colored tooltip line. A value other
 * than Iron or Diamond gets icon 0 and no tooltip line.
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

public class PickaxeUpgrade extends Item {
	/**
	 * One icon per variant: index 0 for a missing or unknown type, 1 for Iron and 2 for Diamond.
	 * Entries stay null until func_94581_a fills them.
	 */
	private IIcon[] iconArray = new IIcon[3];
	
	public PickaxeUpgrade() {
		super();
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_77655_b("pickaxeUpgrade");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		super.func_94581_a(iconReg);
		for(int i = 0; i < this.iconArray.length; i++) {
			// Each name is "troncraft:", then func_77658_a()'s result without its first five
			// characters, then 1, 2 or 3, so slot 0 gets suffix 1 and slot 2 gets suffix 3.
			this.iconArray[i] = iconReg.func_94245_a("troncraft:"+this.func_77658_a().substring(5) + (i+1));
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int pass)
	{
		// The parent's icon is looked up but discarded, so the result comes only from iconArray.
		super.getIcon(stack, pass);
		if (pass > 0)
		{
			return null;
		}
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
				id = 2;
				break;
				default:
					id = 0;
			}
		}

		return this.iconArray[id];
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(player.field_71075_bZ.field_75098_d)
		{
			// With no compound the stack starts at Iron. After that, each use flips Iron to
			// Diamond and Diamond back to Iron, and any other stored value is left as it is.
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
				stack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
			}
		}
		// The same stack is returned, changed in place.
		return stack;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack pickaxe, EntityPlayer player, List infoList, boolean advanced)
	{
		// check if upgrade has upgrade type data
		if(pickaxe.field_77990_d != null) 
		{
			String upgradeType = pickaxe.field_77990_d.func_74779_i("Upgrade Type");
			if(upgradeType.equals("Iron"))
			{
				infoList.add(EnumChatFormatting.WHITE + upgradeType + " Upgrade");
			}
			else if (upgradeType.equals("Diamond"))
			{
				infoList.add(EnumChatFormatting.AQUA + upgradeType + " Upgrade");
			}
		}
		else
		{
			// Only a stack with no compound gets this prompt. A compound whose type is neither
			// Iron nor Diamond adds no line at all.
			infoList.add(EnumChatFormatting.RED + "PLEASE RIGHT CLICK");
		}
	}

}
