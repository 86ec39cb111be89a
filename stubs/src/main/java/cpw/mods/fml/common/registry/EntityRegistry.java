// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {
    /** What a mod registered about one entity class. */
    public static class EntityRegistration {
        public final Object mod;
        public final String entityName;
        public final int modId;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(Object mod, String name, int id, int range, int frequency, boolean velocity) {
            this.mod = mod;
            this.entityName = name;
            this.modId = id;
            this.trackingRange = range;
            this.updateFrequency = frequency;
            this.sendsVelocityUpdates = velocity;
        }
    }

    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<Class<? extends Entity>, EntityRegistration> registrations = new LinkedHashMap<Class<? extends Entity>, EntityRegistration>();

    public static EntityRegistry instance() { return INSTANCE; }

    public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        INSTANCE.registrations.put(entityClass, new EntityRegistration(mod, name, id, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    public EntityRegistration lookupModSpawn(Class<? extends Entity> entityClass, boolean keepLooking) {
        return registrations.get(entityClass);
    }

    public Map<Class<? extends Entity>, EntityRegistration> registrations() { return registrations; }
}
