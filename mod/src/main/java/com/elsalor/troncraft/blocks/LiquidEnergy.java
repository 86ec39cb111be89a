/*
 * A fluid block that shows a still texture on sides 0 and 1 and a flowing texture on every other
 * side. It refuses to push into any block whose material's func_76224_d returns true, and leaves
 * all other cases to BlockFluidClassic.
 */
package com.elsalor.troncraft.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class LiquidEnergy extends BlockFluidClassic{

    @SideOnly(Side.CLIENT)
    protected IIcon stillIcon;
    @SideOnly(Side.CLIENT)
    protected IIcon flowingIcon;

	public LiquidEnergy(Fluid fluid, Material material) {
		super(fluid, material);
        this.setDensity(1000);
	}

	@Override
    public IIcon func_149691_a(int side, int meta)
    {
        // For example, side 3 gets flowingIcon and side 1 gets stillIcon.
        return (side != 0 && side != 1) ? this.flowingIcon : this.stillIcon;
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister register)
    {
        // Both icons are only assigned here, so func_149691_a returns null until the client has
        // called this register method.
        this.stillIcon = register.func_94245_a("troncraft:liquidEnergystill");
        this.flowingIcon = register.func_94245_a("troncraft:liquidEnergyflow");
    }

	
    @Override
    public boolean canDisplace(IBlockAccess world, int x, int y, int z)
    {
        // This check runs before the superclass, so a block whose material passes func_76224_d is
        // never displaced, whatever the superclass would decide.
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d())
        {
            return false;
        }
        return super.canDisplace(world, x, y, z);
    }
 
    @Override
    public boolean displaceIfPossible(World world, int x, int y, int z)
    {
        // Uses the same test as canDisplace, so the two methods agree on such blocks.
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d())
        {
            return false;
        }
        return super.displaceIfPossible(world, x, y, z);
    }
	
}
