// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** A typed NBT value with its binary form: type id, then the payload. */
public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    abstract void write(DataOutput out) throws IOException;

    static NBTBase read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1: return new NBTTagByte(in.readByte());
            case 3: return new NBTTagInt(in.readInt());
            case 8: return new NBTTagString(in.readUTF());
            case 10: return NBTTagCompound.readPayload(in);
            case 11:
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = in.readInt();
                }
                return new NBTTagIntArray(values);
            default: throw new IOException("Unknown NBT type " + type);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTBase && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
