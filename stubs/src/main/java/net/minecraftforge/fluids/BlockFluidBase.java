// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A fluid block. It flows into air and into blocks that do not block movement, never into itself. */
public abstract class BlockFluidBase extends Block {
    protected final Fluid definedFluid;
    protected int density = 1;

    public BlockFluidBase(Fluid fluid, Material material) {
        super(material);
        this.definedFluid = fluid;
    }

    public BlockFluidBase setDensity(int value) {
        density = value;
        return this;
    }

    public Fluid getFluid() { return definedFluid; }

    public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        if (block.isAir(world, x, y, z)) {
            return true;
        }
        if (block == this || block.func_149688_o().func_76230_c()) {
            return false;
        }
        return !(block instanceof BlockFluidBase) || density > ((BlockFluidBase) block).density;
    }

    /** Takes the place if it can, removing what stood there. */
    public boolean displaceIfPossible(World world, int x, int y, int z) {
        if (!canDisplace(world, x, y, z)) {
            return false;
        }
        world.func_147468_f(x, y, z);
        return true;
    }
}
