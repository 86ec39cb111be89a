package com.elsalor.troncraft;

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
		if ((item != null)&&(item.func_82833_r().equals("Baton")||item.func_82833_r().equals("Identity Disc"))&&(item.field_77990_d==null||item.field_77990_d.func_74779_i("Owner").equals(message.getTag().func_74779_i("Owner")))) {
			item.field_77990_d = message.getTag();
		}
		
		
		return null;
	}

}
