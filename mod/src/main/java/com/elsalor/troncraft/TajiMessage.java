/*
 * Network message carrying one NBT compound: toBytes writes it, fromBytes reads it back, and
 * getTag returns it. The no-argument constructor gives the receiver an empty instance for
 * fromBytes to fill.
 */
package com.elsalor.troncraft;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public class TajiMessage implements IMessage{

	private NBTTagCompound tag;
	
	public TajiMessage(){}
	
	public TajiMessage(NBTTagCompound tag)
	{
		this.tag = tag;
	}
	
	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, this.tag);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
	    this.tag = ByteBufUtils.readTag(buf);	
	}
	
	public NBTTagCompound getTag()
	{
		return tag;
	}

}
