/*
 * Fluid block that draws one icon on top and bottom faces and another on the sides, loading both
 * textures on the client. It refuses to flow into any block whose material reports liquid, and
 * otherwise defers to BlockFluidClassic's displacement rules.
 */
package com.elsalor.troncraft;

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
        setDensity(1000);
	}
	
    /**
     * Both icon fields stay null until func_149651_a has run on the client, so this only returns
     * usable icons after registration.
     */
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
    	//still icon on top and bottom, flowing icon on the sides
        return side == 0 || side == 1 ? stillIcon : flowingIcon;
    }
    
    //registers the icons
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister register)
    {
        stillIcon = register.func_94245_a("troncraft:liquidEnergystill");
        flowingIcon = register.func_94245_a("troncraft:liquidEnergyflow");
    }

    //does not displace other liquids
    @Override
    public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
        // Looks up the material of the block at the target position; if its func_76224_d check is
        // true, the answer is false and the superclass is never asked.
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()){
            return false;
        } else {
            return super.canDisplace(world, x, y, z);
        }
    }

    //does not displace other liquids
    @Override
    public boolean displaceIfPossible(World world, int x, int y, int z) {
        // Uses the same material test as canDisplace, so the flow check and the actual replacement
        // give the same answer for liquid neighbours.
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()){
            return false;
        } else {
            return super.displaceIfPossible(world, x, y, z);
        }
    }
}
