package com.elsalor.troncraft;

import com.elsalor.troncraft.entities.Taji34EntityThrowable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class IdentityDiscEntity extends Taji34EntityThrowable{
	
	ItemStack drop;
	EntityPlayer player;
	
	public IdentityDiscEntity(World world)
	{
		super(world);
	}
	
	public IdentityDiscEntity(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}
	
	public IdentityDiscEntity(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
	
	//spawn in from shooter
	public IdentityDiscEntity(World world, EntityPlayer player, ItemStack stack)
	{
		super(world, player);
		this.drop = stack;	//stores stack which is the identity disc item
		this.player = player;
	}
	
	@Override
	protected void onImpact(MovingObjectPosition hit)
	{
		//after a reload only the thrower's name is kept, so the thrower is looked up again
		this.player = (EntityPlayer) this.getThrower();
		if(this.player == null)
		{//thrower not in the world: the disc falls as an item
			if(!this.field_70170_p.field_72995_K)
			{
				this.func_70106_y();
				this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.drop));
			}
			return;
		}
		//if it hit entity
		if(hit.field_72313_a.toString().equals("ENTITY"))
		{
			//damages the entity
			byte damage = 7;
			if(hit.field_72308_g != null)
			{
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.getThrower()), damage);	//do damage
			}
			//if on server
			if(!this.field_70170_p.field_72995_K)
			{
				this.func_70106_y();	//remove entity
				//if not in creative mode then add the identity disc back if there is no conflicts
				if(!player.field_71075_bZ.field_75098_d)
			    {
					if(!player.field_71071_by.func_70441_a(this.drop))
					{//full inventory: dropped at the player's feet
						player.func_71019_a(this.drop, false);
					}
				}
			}
		}
		else if(hit.field_72313_a.toString().equals("BLOCK"))
		{//if it hit a block
			//it allows passthrough of leaves and tall grass blocks
			if(this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) instanceof BlockLeaves || this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) instanceof BlockTallGrass)
			{//removes block
				this.field_70170_p.func_147468_f(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
			}
			else if(!this.field_70170_p.field_72995_K)
			{
				this.func_70106_y();
				if(!player.field_71075_bZ.field_75098_d)
			    {
					if(!player.field_71071_by.func_70441_a(this.drop))
					{//full inventory: dropped at the player's feet
						player.func_71019_a(this.drop, false);
					}
				}
			}
		}
		else
		{//anything else
			if(!this.field_70170_p.field_72995_K)
			{
				this.func_70106_y();
				if(!player.field_71075_bZ.field_75098_d)
			    {
					if(!player.field_71071_by.func_70441_a(this.drop))
					{//full inventory: dropped at the player's feet
						player.func_71019_a(this.drop, false);
					}
				}
			}
		}
	}
	
	//keeps the identity disc item with the entity when it is saved
	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74782_a("ItemStack", this.drop.func_77955_b(new NBTTagCompound()));
	}
	
	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.drop = ItemStack.func_77949_a(tag.func_74775_l("ItemStack"));
	}
}
