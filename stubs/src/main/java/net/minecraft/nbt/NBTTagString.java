// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    final String value;

    public NBTTagString(String value) { this.value = value; }

    public byte func_74732_a() { return 8; }

    public NBTBase func_74737_b() { return new NBTTagString(value); }

    void write(DataOutput out) throws IOException { out.writeUTF(value); }

    public String toString() { return "\"" + value.replace("\"", "\\\"") + "\""; }
}
