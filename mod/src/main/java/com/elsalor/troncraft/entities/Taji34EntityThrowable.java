package com.elsalor.troncraft.entities;

import cpw.mods.fml.common.registry.IThrowableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown entity that flies straight by its motion each tick. When its path meets a block that is
 * not air or a living entity's box, onImpact gets that hit. Its thrower can be hit too once it has
 * been in the air for a few ticks, so a thrown entity can come back to it.
 */
public abstract class Taji34EntityThrowable extends Entity implements IThrowableEntity {
	private static final double SPEED = 1.5D;
	private static final int THROWER_IMMUNE_TICKS = 5;

	private EntityLivingBase thrower;
	private String throwerName;
	private int ticksInAir;

	public Taji34EntityThrowable(World world) {
		super(world);
		this.field_70130_N = 0.25F;
		this.field_70131_O = 0.25F;
	}

	/**
	 * Starts at the thrower's eyes, moving along its look.
	 */
	public Taji34EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		this.func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		double yaw = Math.toRadians(thrower.field_70177_z);
		double pitch = Math.toRadians(thrower.field_70125_A);
		this.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * SPEED;
		this.field_70181_x = -Math.sin(pitch) * SPEED;
		this.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * SPEED;
	}

	public Taji34EntityThrowable(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
	}

	/**
	 * After loading, the thrower is found again by name among the world's players.
	 */
	public EntityLivingBase getThrower() {
		if (thrower == null && throwerName != null) {
			for (Entity entity : this.field_70170_p.field_72996_f) {
				if (entity instanceof EntityPlayer && throwerName.equals(((EntityPlayer) entity).func_70005_c_())) {
					thrower = (EntityPlayer) entity;
				}
			}
		}
		return thrower;
	}

	public void setThrower(Entity entity) {
		thrower = (EntityLivingBase) entity;
	}

	protected abstract void onImpact(MovingObjectPosition hit);

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		ticksInAir++;
		MovingObjectPosition hit = this.findHit();
		if (hit != null) {
			this.onImpact(hit);
		}
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
	}

	/**
	 * Walks this tick's path in short steps and returns the first entity or block met, or null.
	 */
	private MovingObjectPosition findHit() {
		double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = (int) Math.ceil(length / 0.1D) + 1;
		int lastX = (int) Math.floor(field_70165_t), lastY = (int) Math.floor(field_70163_u), lastZ = (int) Math.floor(field_70161_v);
		for (int step = 1; step <= steps; step++) {
			double x = field_70165_t + field_70159_w * step / steps;
			double y = field_70163_u + field_70181_x * step / steps;
			double z = field_70161_v + field_70179_y * step / steps;
			for (Entity entity : this.field_70170_p.field_72996_f) {
				if (entity instanceof EntityLivingBase && entity != this && !entity.field_70128_L
						&& (entity != this.getThrower() || ticksInAir > THROWER_IMMUNE_TICKS) && this.meets(entity, x, y, z)) {
					return new MovingObjectPosition(entity);
				}
			}
			int blockX = (int) Math.floor(x), blockY = (int) Math.floor(y), blockZ = (int) Math.floor(z);
			if (!this.field_70170_p.func_147439_a(blockX, blockY, blockZ).isAir(this.field_70170_p, blockX, blockY, blockZ)) {
				// The side is the face crossed to get in: 0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east.
				int side;
				if (blockY != lastY) {
					side = blockY > lastY ? 0 : 1;
				} else if (blockZ != lastZ) {
					side = blockZ > lastZ ? 2 : 3;
				} else if (blockX != lastX) {
					side = blockX > lastX ? 4 : 5;
				} else {
					side = field_70181_x > 0 ? 0 : 1;
				}
				return new MovingObjectPosition(blockX, blockY, blockZ, side);
			}
			lastX = blockX;
			lastY = blockY;
			lastZ = blockZ;
		}
		return null;
	}

	private boolean meets(Entity entity, double x, double y, double z) {
		double reach = entity.field_70130_N / 2.0D + this.field_70130_N / 2.0D;
		return Math.abs(x - entity.field_70165_t) <= reach && Math.abs(z - entity.field_70161_v) <= reach
				&& y >= entity.field_70163_u - this.field_70131_O / 2.0D && y <= entity.field_70163_u + entity.field_70131_O + this.field_70131_O / 2.0D;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		if (this.getThrower() instanceof EntityPlayer) {
			tag.func_74778_a("ownerName", ((EntityPlayer) this.getThrower()).func_70005_c_());
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		throwerName = tag.func_74764_b("ownerName") ? tag.func_74779_i("ownerName") : null;
		thrower = null;
	}
}
