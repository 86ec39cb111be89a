/*
 * A bucket item for the liquid block given to the constructor, built on ItemBucket and configured
 * there with fixed tab, name, texture and container values.
 */
package com.elsalor.troncraft.items;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBucket;

public class LiquidEnergyBucket extends ItemBucket {
	public LiquidEnergyBucket(Block liquid) {
		super(liquid);
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_77655_b("liquidenergybucket");
		this.func_111206_d("troncraft:bucket_liquidenergy");
		this.func_77642_a(Items.field_151133_ar);
	}
}
