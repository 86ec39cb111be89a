package com.elsalor.troncraft;

import com.elsalor.troncraft.items.Baton;
import com.elsalor.troncraft.items.IdentityDisc;
import com.elsalor.troncraft.packetHandlers.TajiMessage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class TajiMessageHandler implements IMessageHandler<TajiMessage, IMessage>{

	@Override
	public IMessage onMessage(TajiMessage message, MessageContext ctx) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b; 
		ItemStack item = player.func_70694_bm();
		//only a baton or disc of the sender's own takes the tag: a name given at an anvil or another player's message has no say
		if ((item != null)&&(item.func_77973_b() instanceof Baton||item.func_77973_b() instanceof IdentityDisc)&&player.getDisplayName().equals(message.getTag().func_74779_i("Owner"))&&(item.field_77990_d==null||item.field_77990_d.func_74779_i("Owner").equals(message.getTag().func_74779_i("Owner")))) {
			item.field_77990_d = message.getTag();
		}
		
		
		return null;
	}

}
