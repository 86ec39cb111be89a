/*
 * Network message that carries one key binding index as a four-byte int, which toBytes writes and
 * fromBytes reads in the same order.
 */
package com.elsalor.troncraft.packetHandlers;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class TajiMessageKey implements IMessage {

    private int keyBindingIndex;

    public TajiMessageKey() {
    }

    public TajiMessageKey(int _keyBindingIndex) {
        keyBindingIndex = _keyBindingIndex;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(keyBindingIndex);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        keyBindingIndex = buf.readInt();
    }

    public int getKeyBindingIndex() {
        return keyBindingIndex;
    }
}
