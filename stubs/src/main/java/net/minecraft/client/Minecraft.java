// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.texture.TextureManager;

/** The client: its player and its texture manager. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityClientPlayerMP field_71439_g;
    public final TextureManager field_71446_o = new TextureManager();

    public static Minecraft func_71410_x() { return INSTANCE; }
}
