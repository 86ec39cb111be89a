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
 * The variant is kept in the stack tag under "Upgrade Type". The icon switch, the right-click
 * cycle and the tooltip must all list the same types.
 */
public class ArmorChestplateUpgrade extends Item{
	
	
	/**
	 * Index 0 is for stacks without a recognised type, and 1 to 4 are Chain, Iron, Gold and
	 * Diamond.
	 */
	private IIcon[] iconArray;
	
	public ArmorChestplateUpgrade(){
		this.iconArray = new IIcon[5];
		
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_111206_d("troncraft:armorChestplateUpgrade0");
		
		//The following line sets the unlocalized name for this item.
		//The icon paths in func_94581_a are built from this name.
		this.func_77655_b("armorChestplateUpgrade");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		//This is the vanilla code that should be included in this method.
		super.func_94581_a(reg);
		//We then load one texture per upgrade type for this item.
		for(int i = 0;i < this.iconArray.length;i++) {
			// Suffixes start at 1, so Diamond at index 4 loads troncraft:armorChestplateUpgrade5.
			// substring(5) drops the five-character "item." prefix of the name.
			this.iconArray[i] = reg.func_94245_a("troncraft:" + this.func_77658_a().substring(5) + (i+1));
		}
	}
	//Only the first render pass has an icon; it is chosen by the stored upgrade type.
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int renderPass) {
		super.getIcon(stack, renderPass);
		if(renderPass > 0) {
			return null;
		} else {
			// Stays 0 when there is no tag or the tag holds an unlisted type.
			int id = 0;
			if(stack.field_77990_d != null) {
				String type = stack.field_77990_d.func_74779_i("Upgrade Type");
				switch(type) {
				case "Chain":
					id = 1;
					break;
				case "Iron":
					id = 2;
					break;
				case "Gold":
					id = 3;
					break;
				case "Diamond":
					id = 4;
					break;
				}
			}
			return this.iconArray[id];
		}
	}
	
	//In creative mode, right clicking cycles through the upgrade types.
		public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
			if(player.field_71075_bZ.field_75098_d) {
				// Only a missing tag starts the cycle. An existing tag with any other value is
				// left unchanged.
				if(itemStack.field_77990_d == null) {
					itemStack.field_77990_d = new NBTTagCompound();
					itemStack.field_77990_d.func_74778_a("Upgrade Type", "Chain");
				}
				else if(itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Chain")) {
					itemStack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
				}
				else if(itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")) {
					itemStack.field_77990_d.func_74778_a("Upgrade Type", "Gold");
				}
				else if(itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Gold")) {
					itemStack.field_77990_d.func_74778_a("Upgrade Type", "Diamond");
				}
				else if(itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")) {
				
					// Diamond wraps back to Chain, which closes the cycle.
					itemStack.field_77990_d.func_74778_a("Upgrade Type", "Chain");
				}
				
			}
			return itemStack;
		}
		@Override
		public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean unUsed) {
			if(itemStack.field_77990_d != null) {
				String Type = itemStack.field_77990_d.func_74779_i("Upgrade Type");
				// An unmatched type adds no line.
				if(Type.equals("Iron")) list.add(EnumChatFormatting.WHITE + Type + " Upgrade");
				else if(Type.equals("Diamond")) list.add(EnumChatFormatting.AQUA + Type + " Upgrade");
				else if(Type.equals("Chain")) list.add(EnumChatFormatting.GRAY + Type + " Upgrade");
				else if(Type.equalsIgnoreCase("Gold")) list.add(EnumChatFormatting.YELLOW + Type + " Upgrade");
			}
			else list.add(EnumChatFormatting.RED + "PLEASE RIGHT CLICK");
		}
	
	
	
}
