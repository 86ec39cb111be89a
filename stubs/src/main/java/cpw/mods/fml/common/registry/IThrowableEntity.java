// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package cpw.mods.fml.common.registry;

import net.minecraft.entity.Entity;

/** A mod entity thrown by another: the thrower is handed to each client's copy. */
public interface IThrowableEntity {
    Entity getThrower();

    void setThrower(Entity entity);
}
