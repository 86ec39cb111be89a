// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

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

    /**
     * Shows a registered mod entity on a client: a copy built with its (World) constructor in the
     * client's world, where the server entity is and moving as it does. A thrown entity's copy gets
     * the client's copy of its thrower, the player of the same name there.
     */
    public static Entity spawnOnClient(Entity entity, World clientWorld) throws ReflectiveOperationException {
        Entity copy = entity.getClass().getConstructor(World.class).newInstance(clientWorld);
        copy.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        copy.field_70159_w = entity.field_70159_w;
        copy.field_70181_x = entity.field_70181_x;
        copy.field_70179_y = entity.field_70179_y;
        Entity thrower = copy instanceof IThrowableEntity ? ((IThrowableEntity) entity).getThrower() : null;
        if (thrower instanceof EntityPlayer) {
            for (Entity player : clientWorld.field_72996_f) {
                if (player instanceof EntityPlayer && ((EntityPlayer) thrower).func_70005_c_().equals(((EntityPlayer) player).func_70005_c_())) {
                    ((IThrowableEntity) copy).setThrower(player);
                }
            }
        }
        clientWorld.func_72838_d(copy);
        return copy;
    }
}
