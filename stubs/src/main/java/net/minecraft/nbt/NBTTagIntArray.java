// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    final int[] value;

    public NBTTagIntArray(int[] value) { this.value = value; }

    public byte func_74732_a() { return 11; }

    public NBTBase func_74737_b() { return new NBTTagIntArray(value.clone()); }

    void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        for (int v : value) {
            out.writeInt(v);
        }
    }

    public String toString() { return Arrays.toString(value); }
}
