// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityId;

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public int field_70173_aa;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    private final int entityId = nextEntityId++;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public int func_145782_y() { return entityId; }

    public void func_70106_y() { field_70128_L = true; }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /** Sneaking: the player holds the sneak key (shift). */
    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    /** One tick. */
    public void func_70071_h_() {
        // This stub only counts the tick; the real Entity update also handles fire, water, portals
        // and removal below the world.
        field_70173_aa++;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    protected abstract void func_70014_b(NBTTagCompound tag);

    protected abstract void func_70037_a(NBTTagCompound tag);
}
