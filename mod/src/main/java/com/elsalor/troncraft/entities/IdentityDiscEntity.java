/*
 * A projectile that carries an item stack and hands it back to its thrower when it is removed.
 * Each tick reloads the thrower. The disc is removed when there is no thrower, or once
 * field_70173_aa reaches 200. On impact it damages other entities, is collected when it hits its
 * own thrower, breaks blocks of four materials and bounces off all other blocks at 90% speed. The
 * stack is saved and loaded under the NBT key "ItemStack".
 */
package com.elsalor.troncraft.entities;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown disc. Its stack goes back to the thrower (at the thrower's feet when the inventory is
 * full) unless the thrower's field_75098_d is set.
 */
public class IdentityDiscEntity extends Taji34EntityThrowable {

	/**
	 * Only the four-argument constructor and func_70037_a assign this, so it is null after the
	 * other constructors until NBT is loaded.
	 */
	public ItemStack drop;
	/**
	 * Assigned by the four-argument constructor and again from getThrower() at the start of every
	 * tick, before the superclass tick runs.
	 */
	EntityPlayer player;

	public IdentityDiscEntity(World world) {
		super(world);
	}

	public IdentityDiscEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public IdentityDiscEntity(World world, double x, double y, double z) {
		super(world, x, y, z);	
	}

	public IdentityDiscEntity(World world, EntityPlayer player, ItemStack stack) {
		super(world, player);
		this.drop = stack;
		this.player = player;
	}

	@Override
	protected void onImpact(MovingObjectPosition hit) {
		// The hit type is matched on its enum name. ENTITY hits damage or collect the disc, BLOCK
		// hits break or bounce, and any other type removes the disc on the server.
		if (hit.field_72313_a.toString().equals("ENTITY")) {
			if (hit.field_72308_g != null) {
				// Entities are compared by id, so hitting the thrower collects the disc instead of
				// damaging the thrower.
				if(hit.field_72308_g.func_145782_y() != player.func_145782_y()){
					// Each hit deals a fixed 7 damage, credited to the disc and its thrower.
					byte damage = 7;
					hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.getThrower()), damage);
				} else {
					this.func_70106_y();
					if(!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_70441_a(drop)){
						player.func_71019_a(drop, false);
					}
				}
			}

			// Reached after every entity hit, the collecting case included. Velocity is reversed
			// and scaled by 0.9, so (1, 0, -0.5) becomes (-0.9, 0, 0.45).
			this.field_70159_w = 0.0D - this.field_70159_w;
			this.field_70181_x = 0.0D - this.field_70181_x;
			this.field_70179_y = 0.0D - this.field_70179_y;
			this.field_70159_w *= 0.9D;
			this.field_70181_x *= 0.9D;
			this.field_70179_y *= 0.9D;
		} else if(hit.field_72313_a.toString().equals("BLOCK")) {
			// A breakable block is removed at the hit position, and the velocity is left
			// unchanged.
			if (this.canBreak(this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d))) {
				this.field_70170_p.func_147468_f(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
			} else if (!this.canBreak(this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d))) {
				this.field_70159_w *= 0.9D;
				this.field_70181_x *= 0.9D;
				this.field_70179_y *= 0.9D;
				// The side index picks which component to flip after the 0.9 scaling. Sides 0 and
				// 1 flip field_70181_x, 2 and 3 flip field_70179_y, 4 and 5 flip field_70159_w.
				// For example, side 4 with field_70159_w at 0.5 gives -0.45.
				if (hit.field_72310_e == 0 || hit.field_72310_e == 1) {
					this.field_70181_x = 0.0D - this.field_70181_x;
				}
				if (hit.field_72310_e == 2 || hit.field_72310_e == 3) {
					this.field_70179_y = 0.0D - this.field_70179_y;
				}
				if (hit.field_72310_e == 4 || hit.field_72310_e == 5) {
					this.field_70159_w = 0.0D - this.field_70159_w;
				}
			} else if(!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
				if(!player.field_71075_bZ.field_75098_d){
					player.field_71071_by.func_70441_a(drop);
				}
			}
		} else if(!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
			if(!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_70441_a(drop)){
				player.func_71019_a(drop, false);
			}
		}	
	}

	/**
	 * Materials are compared by reference; every material other than the four listed gives false.
	 */
	public boolean canBreak(Block blockHit) {
		boolean answer = false;
		if (blockHit.func_149688_o() == Material.field_151584_j ||
				blockHit.func_149688_o() == Material.field_151585_k ||
				blockHit.func_149688_o() == Material.field_151582_l ||
				blockHit.func_149688_o() == Material.field_151569_G) {
			answer = true;
		}
		return answer;
	}

	@Override
	public void func_70071_h_() {
		// getThrower() must return an EntityPlayer or null here for the cast to succeed.
		player = (EntityPlayer) this.getThrower();
		// With no thrower, the disc is removed and its stack is spawned as an item entity at the
		// disc's own position.
		if(player == null){
			this.func_70106_y();
			this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, drop));
		} else {
			super.func_70071_h_();
			// Checked after the superclass tick, so a disc still in flight once field_70173_aa
			// reaches 200 is removed and its stack returned.
			if(this.field_70173_aa >= 200){
				this.func_70106_y();
				if(!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_70441_a(drop)){
					player.func_71019_a(drop, false);
				}
			}
		}
	}

	@Override   
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// func_70037_a reads this same "ItemStack" key, so the two methods must keep the name in
		// step.
		tag.func_74782_a("ItemStack", drop.func_77955_b(new NBTTagCompound()));
	}

	@Override    
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		drop = ItemStack.func_77949_a(tag.func_74775_l("ItemStack"));
	}
}
