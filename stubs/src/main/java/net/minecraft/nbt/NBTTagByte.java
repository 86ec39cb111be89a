// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
    final byte value;

    public NBTTagByte(byte value) { this.value = value; }

    public byte func_74732_a() { return 1; }

    public NBTBase func_74737_b() { return new NBTTagByte(value); }

    void write(DataOutput out) throws IOException { out.writeByte(value); }

    public String toString() { return value + "b"; }
}
