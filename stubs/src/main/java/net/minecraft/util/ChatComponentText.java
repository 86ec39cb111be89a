// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String text;
    private ChatStyle style = new ChatStyle();
    private final List<IChatComponent> siblings = new ArrayList<IChatComponent>();

    public ChatComponentText(String text) { this.text = text; }

    public IChatComponent func_150255_a(ChatStyle value) { style = value; return this; }

    public ChatStyle func_150256_b() { return style; }

    /**
     * Unlike Minecraft, appending a sibling here does not make its style inherit this component's
     * style.
     */
    public IChatComponent func_150257_a(IChatComponent sibling) { siblings.add(sibling); return this; }

    public List<IChatComponent> func_150253_a() { return siblings; }

    public String func_150261_e() { return text; }

    public String func_150260_c() {
        StringBuilder all = new StringBuilder(text);
        for (IChatComponent sibling : siblings) {
            all.append(sibling.func_150260_c());
        }
        return all.toString();
    }
}
