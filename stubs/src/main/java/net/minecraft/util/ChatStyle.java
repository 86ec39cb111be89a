// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.util;

public class ChatStyle {
    private EnumChatFormatting color;
    private Boolean italic;

    public ChatStyle func_150238_a(EnumChatFormatting value) { color = value; return this; }

    public ChatStyle func_150217_b(Boolean value) { italic = value; return this; }

    public EnumChatFormatting func_150215_a() { return color; }

    public boolean func_150242_o() { return italic == Boolean.TRUE; }
}
