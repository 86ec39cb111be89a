// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic", null);
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null).func_76348_h();

    public final String field_76373_n;
    private final Entity direct;
    private boolean unblockable;

    public DamageSource(String type, Entity direct) {
        this.field_76373_n = type;
        this.direct = direct;
    }

    /** A melee hit by a player. */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new DamageSource("player", player);
    }

    /** A thrown entity (whoever threw it is not kept here). */
    public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
        return new DamageSource("thrown", thrown);
    }

    public DamageSource func_76348_h() {
        unblockable = true;
        return this;
    }

    /** The entity that touched the target. */
    public Entity func_76364_f() { return direct; }

    public boolean func_76363_c() { return unblockable; }
}
