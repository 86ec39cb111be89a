// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;

/** The vanilla blocks the mod names. */
public class Blocks {
    /**
     * Fresh instances made here, not looked up in the game's block registry as vanilla Blocks
     * does.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a) {}.func_149663_c("air");
    public static final Block field_150348_b = new Block(Material.field_151576_e) {}.func_149711_c(1.5F).func_149663_c("stone");
    public static final Block field_150349_c = new Block(Material.field_151577_b) {}.func_149711_c(0.6F).func_149663_c("grass");
    public static final Block field_150346_d = new Block(Material.field_151578_c) {}.func_149711_c(0.5F).func_149663_c("dirt");
    public static final Block field_150458_ak = new Block(Material.field_151578_c) {}.func_149711_c(0.6F).func_149663_c("farmland");
    public static final Block field_150355_j = new Block(Material.field_151586_h) {}.func_149711_c(100.0F).func_149663_c("water");
    public static final Block field_150362_t = new BlockLeaves().func_149711_c(0.2F).func_149663_c("leaves");
    public static final Block field_150329_H = new BlockTallGrass().func_149663_c("tallgrass");
}
