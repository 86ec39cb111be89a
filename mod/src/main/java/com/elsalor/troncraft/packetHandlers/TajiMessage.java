/*
 * Network message that carries one NBT compound: toBytes writes it with ByteBufUtils.writeTag and
 * fromBytes reads it back, so the receiver gets the sender's tag through getTag.
 */
package com.elsalor.troncraft.packetHandlers;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public class TajiMessage implements IMessage {
    private NBTTagCompound tag;

    public TajiMessage() {
    }

    public TajiMessage(NBTTagCompound _tag) {
        tag = _tag;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
         tag = ByteBufUtils.readTag(buf);
    }

    public NBTTagCompound getTag() {
        return tag;
    }

}
