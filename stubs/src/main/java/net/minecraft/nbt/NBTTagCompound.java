// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

/** Named NBT values. A missing or mistyped key reads as "", 0, false, int[0] or an empty compound. */
public class NBTTagCompound extends NBTBase {
    /**
     * Sorted keys, so writes and toString go in alphabetical order; vanilla keeps a HashMap.
     */
    private final Map<String, NBTBase> map = new TreeMap<String, NBTBase>();

    public byte func_74732_a() { return 10; }

    public void func_74782_a(String key, NBTBase value) { map.put(key, value); }

    public void func_74757_a(String key, boolean value) { map.put(key, new NBTTagByte((byte) (value ? 1 : 0))); }

    public void func_74768_a(String key, int value) { map.put(key, new NBTTagInt(value)); }

    public void func_74778_a(String key, String value) { map.put(key, new NBTTagString(value)); }

    public void func_74783_a(String key, int[] value) { map.put(key, new NBTTagIntArray(value)); }

    public NBTBase func_74781_a(String key) { return map.get(key); }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public boolean func_74767_n(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagByte && ((NBTTagByte) tag).value != 0;
    }

    public int func_74762_e(String key) {
        NBTBase tag = map.get(key);
        // Only int tags count here; vanilla reads any numeric tag, such as a byte, as an int.
        return tag instanceof NBTTagInt ? ((NBTTagInt) tag).value : 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).value : "";
    }

    public int[] func_74759_k(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).value : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : map.entrySet()) {
            copy.map.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> entry : map.entrySet()) {
            out.writeByte(entry.getValue().func_74732_a());
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        out.writeByte(0);
    }

    static NBTTagCompound readPayload(DataInput in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tag.map.put(key, NBTBase.read(type, in));
        }
        return tag;
    }

    /** Binary form of a whole compound (type byte 10 first). */
    public static void write(NBTTagCompound tag, OutputStream stream) throws IOException {
        DataOutputStream out = new DataOutputStream(stream);
        // No root name follows here; vanilla writes an empty name string after the 10, so neither
        // stream reads back with the other.
        out.writeByte(10);
        tag.write(out);
        out.flush();
    }

    /** Reads what write gave; a lone 0 byte is null. */
    public static NBTTagCompound read(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte type = in.readByte();
        if (type == 0) {
            return null;
        }
        if (type != 10) {
            throw new IOException("Not a compound: " + type);
        }
        return readPayload(in);
    }

    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> entry : map.entrySet()) {
            if (text.length() > 1) {
                text.append(',');
            }
            text.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return text.append('}').toString();
    }
}
