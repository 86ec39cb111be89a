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

/**
 * Uses the same tag-based variant scheme as the armor upgrades, but with only Iron and Diamond.
 */
public class AxeUpgrade extends Item
{

	
//This is an array of IIcons. This will allow me to store one object but place multiple images as it's "texture"
private IIcon[] iconArray;

public AxeUpgrade() 
{
			
			// Index 0 is the base icon, 1 is Iron and 2 is Diamond, so the length must grow with
			// each added type.
			this.iconArray = new IIcon[3];
			this.func_77637_a(CreativeTabs.field_78026_f);
			this.func_77625_d(1);
			this.func_77655_b("axeUpgrade");
}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) 
	{
		//This is the vanilla code that should be included in this method.
		super.func_94581_a(reg);
		//We then load one texture per upgrade type for this item.
		for(int i = 0;i < this.iconArray.length;i++) 
		{
			// Suffixes start at 1, so Diamond at index 2 loads troncraft:axeUpgrade3.
			this.iconArray[i] = reg.func_94245_a("troncraft:" + this.func_77658_a().substring(5) + (i+1));
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int renderPass) 
	{
		super.getIcon(stack, renderPass);
		if(renderPass > 0) 
		{
			return null;
		} 
		
		else 
		{
			int id = 0;
			if(stack.field_77990_d != null) 
			{
				String type = stack.field_77990_d.func_74779_i("Upgrade Type");
				switch(type) 
				{
				case "Iron":
					id = 1;
					break;
				case "Diamond":
					id = 2;
					break;
				default: // Unknown or missing type uses the base icon.
					id = 0;
					break;
				}
			}
			return this.iconArray[id];
		}
		
	}
	
	//In creative mode, right clicking cycles through the upgrade types.
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) 
	{
		if(player.field_71075_bZ.field_75098_d) 
		{
			// A missing tag starts at Iron. A tag with any other value stays unchanged.
			if(itemStack.field_77990_d == null) 
			{
				itemStack.field_77990_d = new NBTTagCompound();
				itemStack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
			}
			
			else if(itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")) 
			{
				itemStack.field_77990_d.func_74778_a("Upgrade Type", "Diamond");
			}
			
			else if(itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")) 
			{
				// Diamond wraps back to Iron, so the two types alternate.
				itemStack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
			}
			
		}
		return itemStack;
	}
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean unUsed) 
	{
		if(itemStack.field_77990_d != null) 
		{
			String Type = itemStack.field_77990_d.func_74779_i("Upgrade Type");
			// Any other stored type adds no tooltip line.
			if(Type.equals("Iron")) list.add(EnumChatFormatting.WHITE + Type + " Upgrade");
			else if(Type.equals("Diamond")) list.add(EnumChatFormatting.AQUA + Type + " Upgrade");
		}
		else list.add(EnumChatFormatting.RED + "PLEASE RIGHT CLICK");
	}
	
	
}
