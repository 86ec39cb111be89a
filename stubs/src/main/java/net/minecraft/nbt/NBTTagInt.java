// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase {
    final int value;

    public NBTTagInt(int value) { this.value = value; }

    public byte func_74732_a() { return 3; }

    public NBTBase func_74737_b() { return new NBTTagInt(value); }

    void write(DataOutput out) throws IOException { out.writeInt(value); }

    public String toString() { return "" + value; }
}
