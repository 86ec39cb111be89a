package com.elsalor.troncraft;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class TajiEvents {
	
	@SubscribeEvent
	public void entityAttacked(LivingHurtEvent event)
	{
		DamageSource attackSource = event.source;
		
		//if attack actually applied to entity
		if(attackSource.func_76364_f() != null)
		{
			//if attacker is a player
			if(attackSource.func_76364_f() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) attackSource.func_76364_f();
				//if player is not empty handed
				if(player.func_70694_bm() != null)
				{
					ItemStack itemstack = player.func_70694_bm();
					//weapon in hand is Baton
					if(itemstack.func_82833_r().equals("Baton"))
					{//if Baton is bound to the attacker
						if(itemstack.field_77990_d != null && itemstack.field_77990_d.func_74779_i("Owner").equals(player.getDisplayName()))
						{
							event.ammount = itemstack.func_77978_p().func_74762_e("Damage");
						}
						else
						{//invalid user so it does no damage
							event.ammount = 0.0f;
						}
					}
				}
			}
		}
	}
	
	//event when player is mining a block
	@SubscribeEvent
	public void setBreakSpeed(PlayerEvent.BreakSpeed event)
	{
		EntityPlayer player = event.entityPlayer;
		ItemStack heldItem = player.func_71045_bC();
		
		//if holding an item
		if(heldItem != null)
		{
			if(heldItem.func_82833_r().equals("Baton"))
			{//if in Baton hand
				if(heldItem.field_77990_d != null)
				{//if bound to player
					if(!player.getDisplayName().equals(heldItem.field_77990_d.func_74779_i("Owner")))
					{//if not player
						event.setCanceled(true);
					}
				}
				else
				{//Unbound
					event.setCanceled(true);
				}
				
			}
		}
	}
}
