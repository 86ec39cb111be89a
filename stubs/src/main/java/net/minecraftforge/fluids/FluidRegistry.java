// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry {
    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<String, Fluid>();

    /** False when the name is already taken. */
    public static boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) {
            return false;
        }
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static Fluid getFluid(String name) { return FLUIDS.get(name); }

    /** Null for a fluid nobody registered. */
    public static FluidStack getFluidStack(String name, int amount) {
        Fluid fluid = FLUIDS.get(name);
        return fluid == null ? null : new FluidStack(fluid, amount);
    }
}
