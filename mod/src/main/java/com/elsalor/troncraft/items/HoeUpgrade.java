/*
 * Provides a single-stack upgrade item whose tag value Upgrade Type, either Iron or Diamond, picks
 * both its icon and its description line. Three icons are registered up front and chosen by type
 * at draw time. A stack with no tag shows the first icon and a red prompt. A right-click creates
 * the tag as Iron and afterwards toggles between Iron and Diamond, but only when
 * player.field_71075_bZ.field_75098_d is set; otherwise it changes nothing.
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

public class HoeUpgrade extends Item {
	
    /**
     * Index 0 holds the icon for untagged or unknown types, 1 for Iron and 2 for Diamond. The
     * constructor sizes the array to 3 before registration fills it.
     */
    private IIcon iconArray[];
    
	public HoeUpgrade() {
		super();
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.iconArray = new IIcon[3];
		this.func_77655_b("hoeUpgrade");
	}
	
	@ SideOnly(Side.CLIENT)
	@ Override
    public void func_94581_a(IIconRegister register) {
        super.func_94581_a(register);
        for (int i = 0; i < this.iconArray.length; i++) {
            // Each name is "troncraft:" plus func_77658_a() without its first five characters,
            // plus suffix i + 1. The Iron icon therefore ends in 2 and the Diamond icon in 3.
            iconArray[i] = register.func_94245_a("troncraft:" + func_77658_a().substring(5) + (i + 1));
        }
    }
	
	@ SideOnly(Side.CLIENT)
	@ Override
	public IIcon getIcon(ItemStack itemStack, int renderPass) {
        super.getIcon(itemStack, renderPass);
        // only the first render pass gets an icon
        if (renderPass > 0) {
        	return null;
        }
        // determine which icon to use
        int id = 0;
        if (itemStack.field_77990_d != null) {
        	String upgradeType = itemStack.field_77990_d.func_74779_i("Upgrade Type");
	        // An untagged stack skips this switch and keeps id 0, the same result as an
	        // unrecognised type.
	        switch (upgradeType) {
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
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		if (player.field_71075_bZ.field_75098_d) {
			// The first click only creates the tag set to Iron, so Diamond needs a second click.
			if (itemStack.field_77990_d == null) {
				itemStack.field_77990_d = new NBTTagCompound();
				itemStack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
			} else {
				// Iron and Diamond swap on each click. Any other stored type is left unchanged.
				if (itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Iron")) {
					itemStack.field_77990_d.func_74778_a("Upgrade Type", "Diamond");
				} else if (itemStack.field_77990_d.func_74779_i("Upgrade Type").equals("Diamond")) {
					itemStack.field_77990_d.func_74778_a("Upgrade Type", "Iron");
				}
			}
		}
		return itemStack;
	}
	
	@ Override 
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean unUsed) {
		if (itemStack.field_77990_d != null) {
			String upgradeType = itemStack.field_77990_d.func_74779_i("Upgrade Type");
			// A tagged stack whose type is neither Iron nor Diamond adds no line at all.
			if (upgradeType.equals("Iron")) {
				list.add(EnumChatFormatting.WHITE + upgradeType + " Upgrade");
			} else if (upgradeType.equals("Diamond")) {
				list.add(EnumChatFormatting.AQUA + upgradeType + " Upgrade");
			}
		} else {
			list.add(EnumChatFormatting.RED + "PLEASE RIGHT CLICK");
		}
	}
}
