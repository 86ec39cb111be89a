// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Which filled container holds how much of which fluid, and what it is empty. */
public class FluidContainerRegistry {
    public static final int BUCKET_VOLUME = 1000;
    private static final List<Object[]> CONTAINERS = new ArrayList<Object[]>();

    public static boolean registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty) {
        if (fluid == null || filled == null) {
            return false;
        }
        CONTAINERS.add(new Object[] {fluid, filled, empty});
        return true;
    }

    public static FluidStack getFluidForFilledItem(ItemStack container) {
        for (Object[] entry : CONTAINERS) {
            if (((ItemStack) entry[1]).func_77973_b() == container.func_77973_b()) {
                FluidStack fluid = (FluidStack) entry[0];
                return new FluidStack(fluid.fluid, fluid.amount);
            }
        }
        return null;
    }

    /** The filled container for this much fluid in this empty one, or null. */
    public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack empty) {
        for (Object[] entry : CONTAINERS) {
            FluidStack held = (FluidStack) entry[0];
            if (held.isFluidEqual(fluid) && fluid.amount >= held.amount && entry[2] != null
                    && ((ItemStack) entry[2]).func_77973_b() == empty.func_77973_b()) {
                return ((ItemStack) entry[1]).func_77946_l();
            }
        }
        return null;
    }

    public static ItemStack drainFluidContainer(ItemStack filled) {
        for (Object[] entry : CONTAINERS) {
            if (((ItemStack) entry[1]).func_77973_b() == filled.func_77973_b() && entry[2] != null) {
                return ((ItemStack) entry[2]).func_77946_l();
            }
        }
        return null;
    }
}
