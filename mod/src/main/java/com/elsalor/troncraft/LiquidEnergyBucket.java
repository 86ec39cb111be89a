/*
 * Filled bucket for the fluid block passed in. It stacks to one, sits in the same creative tab as
 * the disc, and leaves a vanilla empty bucket when used.
 */
package com.elsalor.troncraft;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBucket;

public class LiquidEnergyBucket extends ItemBucket {
	public LiquidEnergyBucket(Block block)
	{
		super(block);
        this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_77655_b("liquidenergybucket");
		this.func_111206_d("troncraft:bucket_liquidenergy");
		this.func_77642_a(Items.field_151133_ar);//sets empty bucket return to vanilla Bucket
	}
}
