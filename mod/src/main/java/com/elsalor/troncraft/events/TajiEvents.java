/*
 * Adjusts incoming damage and block breaking. A held stack named exactly "Baton" deals its stored
 * "Damage" value only when the player holding it matches the "Owner" string in its tag; otherwise
 * it deals 0. A player who is not its owner has the break-speed event cancelled while holding it.
 * Damage to a player is then cut by the energinium armour worn, unless the source's func_76363_c
 * returns true.
 */
package com.elsalor.troncraft.events;

import com.elsalor.troncraft.Troncraft;
import com.elsalor.troncraft.items.EnerginiumArmorBoots;
import com.elsalor.troncraft.items.EnerginiumArmorChestplate;
import com.elsalor.troncraft.items.EnerginiumArmorHelmet;
import com.elsalor.troncraft.items.EnerginiumArmorLeggings;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class TajiEvents {

	@SubscribeEvent
	public void entityAttacked(LivingHurtEvent event){
		DamageSource attackSource = event.source;
		// Only the entity from func_76364_f is examined, so a Baton held by a non-player attacker
		// never changes the amount.
		if(attackSource.func_76364_f() != null && attackSource.func_76364_f() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)attackSource.func_76364_f();
			if(player.func_70694_bm() != null){
				ItemStack itemstack = player.func_70694_bm();
				// Matching is on the exact string returned by func_82833_r, so any stack that
				// returns "Baton" is treated the same way.
				if(itemstack.func_82833_r().equals("Baton")){
					// An owned Baton sets the amount to its integer tag "Damage", which reads as 0
					// when the key is absent. A missing tag or a different owner sets the amount
					// to 0.
					if(itemstack.field_77990_d != null && itemstack.field_77990_d.func_74779_i("Owner").equals(player.getDisplayName())){
						event.ammount = itemstack.func_77978_p().func_74762_e("Damage");
					} else {
						event.ammount = 0.0F;
					}
				}
			}
		}

		// each point of energinium armor reduces the damage taken by 4%
		if (event.entityLiving instanceof EntityPlayer) {
			EntityPlayer attackedEnt = (EntityPlayer) event.entityLiving;
			// Sums getDamageReductionAmount for each matching piece: slot 0 for boots, 1 for
			// leggings, 2 for chestplate and 3 for helmet. Each call is made on the item held in a
			// Troncraft field, with the worn stack as its argument.
			double reductionRatio = 0.0D;
			if (!event.source.func_76363_c()) {
				if (attackedEnt.field_71071_by.field_70460_b[0] != null && attackedEnt.field_71071_by.field_70460_b[0].func_77973_b() instanceof EnerginiumArmorBoots) {
					reductionRatio += ((EnerginiumArmorBoots)Troncraft.energiniumarmorboots).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[0]);   
				}
				if (attackedEnt.field_71071_by.field_70460_b[1] != null && attackedEnt.field_71071_by.field_70460_b[1].func_77973_b() instanceof EnerginiumArmorLeggings) {
					reductionRatio += ((EnerginiumArmorLeggings)Troncraft.energiniumarmorleggings).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[1]);   
				}
				if (attackedEnt.field_71071_by.field_70460_b[2] != null && attackedEnt.field_71071_by.field_70460_b[2].func_77973_b() instanceof EnerginiumArmorChestplate) {
					reductionRatio += ((EnerginiumArmorChestplate)Troncraft.energiniumarmorchestplate).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[2]);   
				}
				if (attackedEnt.field_71071_by.field_70460_b[3] != null && attackedEnt.field_71071_by.field_70460_b[3].func_77973_b() instanceof EnerginiumArmorHelmet) {
					reductionRatio += ((EnerginiumArmorHelmet)Troncraft.energiniumarmorhelmet).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[3]);   
				}
			}
			// For example, 10 damage with 5 points gives 10 - 0.04*5*10 = 8, and 25 points bring
			// the amount to 0. Runs after the Baton branch, so the cut applies to the Baton's
			// damage value.
			event.ammount -= (float) (0.04D * reductionRatio * event.ammount);
		} else if (event.entityLiving instanceof EntityPlayerMP) {
			EntityPlayerMP attackedEnt = (EntityPlayerMP) event.entityLiving;
			double reductionRatio = 0.0D;
			if (!event.source.func_76363_c()) {
				if (attackedEnt.field_71071_by.field_70460_b[0] != null && attackedEnt.field_71071_by.field_70460_b[0].func_77973_b() instanceof EnerginiumArmorBoots) {
					reductionRatio += ((EnerginiumArmorBoots)Troncraft.energiniumarmorboots).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[0]);   
				}
				if (attackedEnt.field_71071_by.field_70460_b[1] != null && attackedEnt.field_71071_by.field_70460_b[1].func_77973_b() instanceof EnerginiumArmorLeggings) {
					reductionRatio += ((EnerginiumArmorLeggings)Troncraft.energiniumarmorleggings).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[1]);   
				}
				if (attackedEnt.field_71071_by.field_70460_b[2] != null && attackedEnt.field_71071_by.field_70460_b[2].func_77973_b() instanceof EnerginiumArmorChestplate) {
					reductionRatio += ((EnerginiumArmorChestplate)Troncraft.energiniumarmorchestplate).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[2]);   
				}
				if (attackedEnt.field_71071_by.field_70460_b[3] != null && attackedEnt.field_71071_by.field_70460_b[3].func_77973_b() instanceof EnerginiumArmorHelmet) {
					reductionRatio += ((EnerginiumArmorHelmet)Troncraft.energiniumarmorhelmet).getDamageReductionAmount(attackedEnt.field_71071_by.field_70460_b[3]);   
				}
			}

			event.ammount -= (float) (0.04D * reductionRatio * event.ammount);
		}
	}

	@SubscribeEvent
	public void setBreakSpeed(PlayerEvent.BreakSpeed event){
		EntityPlayer player = event.entityPlayer;
		ItemStack heldItem = player.func_71045_bC();
		if(heldItem != null){
			if(heldItem.func_82833_r().equals("Baton")){
				// The event is cancelled when the stack has no tag or its "Owner" string differs
				// from the player's name, so only the owner can break blocks with a Baton.
				if(heldItem.field_77990_d == null || !player.getDisplayName().equals(heldItem.field_77990_d.func_74779_i("Owner"))){
					event.setCanceled(true);
				}
			}
		}
	}

}
