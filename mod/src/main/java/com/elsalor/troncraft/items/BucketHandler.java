package com.elsalor.troncraft.items;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.entity.player.FillBucketEvent;

/**
 * Lets an empty bucket pick up a mod fluid. Each fluid block in buckets maps to its filled bucket.
 */
public class BucketHandler {

	public static BucketHandler INSTANCE = new BucketHandler();
	public Map<Block, Item> buckets = new HashMap<Block, Item>();

	private BucketHandler() {
	}

	/**
	 * An empty bucket aimed at a source block (metadata 0) of a mapped fluid clears the block and
	 * gives the filled bucket. Anything else is left to the game.
	 */
	@SubscribeEvent
	public void onBucketFill(FillBucketEvent event) {
		MovingObjectPosition target = event.target;
		if (event.current.func_77973_b() != Items.field_151133_ar) {
			return;
		}
		Item filled = buckets.get(event.world.func_147439_a(target.field_72311_b, target.field_72312_c, target.field_72309_d));
		if (filled != null && event.world.func_72805_g(target.field_72311_b, target.field_72312_c, target.field_72309_d) == 0) {
			event.world.func_147468_f(target.field_72311_b, target.field_72312_c, target.field_72309_d);
			event.result = new ItemStack(filled);
			event.setResult(Event.Result.ALLOW);
		}
	}
}
