// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static class SoundType {
        public final String field_150501_a;
        public final float field_150499_b;
        public final float field_150500_c;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
            this.field_150499_b = volume;
            this.field_150500_c = pitch;
        }

        public float func_150497_c() { return field_150499_b; }

        public float func_150494_d() { return field_150500_c; }

        public String func_150498_e() { return "step." + field_150501_a; }
    }

    public static final SoundType field_149780_i = new SoundType("stone", 1.0F, 1.0F);

    protected final Material field_149764_J;
    public SoundType field_149762_H = field_149780_i;
    protected IIcon field_149761_L;
    protected String field_149768_d;
    private String unlocalizedName;
    private CreativeTabs tab;
    protected float field_149782_v;
    protected float field_149781_w;
    private String harvestTool;
    private int harvestLevel = -1;

    protected Block(Material material) {
        this.field_149764_J = material;
    }

    public Material func_149688_o() { return field_149764_J; }

    public Block func_149647_a(CreativeTabs value) { tab = value; return this; }

    public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; }

    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }

    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public Block func_149658_d(String name) { field_149768_d = name; return this; }

    public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; }

    public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }

    public void setHarvestLevel(String toolClass, int level) {
        harvestTool = toolClass;
        harvestLevel = level;
    }

    public String getHarvestTool(int metadata) { return harvestTool; }

    public int getHarvestLevel(int metadata) { return harvestLevel; }

    public Item func_149650_a(int metadata, Random random, int fortune) { return Item.func_150898_a(this); }

    public int func_149745_a(Random random) { return 1; }

    public int func_149679_a(int fortune, Random random) { return func_149745_a(random); }

    public int func_149692_a(int metadata) { return 0; }

    public int getExpDrop(IBlockAccess world, int metadata, int fortune) { return 0; }

    /** Spawns the drops of a broken block, each kept with the given chance. */
    public void func_149690_a(World world, int x, int y, int z, int metadata, float chance, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        int count = func_149679_a(fortune, world.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = func_149650_a(metadata, world.field_73012_v, fortune);
            // This stub spawns each drop exactly at the block's centre; the real Block puts each
            // one at a random offset and drops nothing when the doTileDrops rule is off.
            if (item != null && world.field_73012_v.nextFloat() <= chance) {
                world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item, 1, func_149692_a(metadata))));
            }
        }
    }

    public IIcon func_149691_a(int side, int metadata) { return field_149761_L; }

    public void func_149651_a(IIconRegister register) {
        // This stub passes a null name through when none was set; the real Block uses a
        // missing-icon name made from the block's id and unlocalized name.
        field_149761_L = register.func_94245_a(field_149768_d);
    }
}
