// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** What a ray or a moving entity met: a block face or an entity. */
public class MovingObjectPosition {
    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }

    public MovingObjectType field_72313_a;
    public int field_72311_b;
    public int field_72312_c;
    public int field_72309_d;
    /** Side of the block hit: 0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east. */
    public int field_72310_e;
    public Entity field_72308_g;

    public MovingObjectPosition(int x, int y, int z, int side) {
        field_72313_a = MovingObjectType.BLOCK;
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
        field_72310_e = side;
    }

    public MovingObjectPosition(Entity entity) {
        field_72313_a = MovingObjectType.ENTITY;
        field_72308_g = entity;
    }
}
