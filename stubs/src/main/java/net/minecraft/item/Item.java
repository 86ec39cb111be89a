// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Item {
    /** Tool tiers: harvest level, uses, efficiency, damage. */
    public static class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial(0, 59, 2.0F, 0.0F);
        public static final ToolMaterial STONE = new ToolMaterial(1, 131, 4.0F, 1.0F);
        public static final ToolMaterial IRON = new ToolMaterial(2, 250, 6.0F, 2.0F);
        public static final ToolMaterial EMERALD = new ToolMaterial(3, 1561, 8.0F, 3.0F);
        public static final ToolMaterial GOLD = new ToolMaterial(0, 32, 12.0F, 0.0F);

        private final int harvestLevel;
        private final float efficiency;
        private final float damage;

        /**
         * maxUses is ignored and no enchantability is kept, unlike vanilla's enum, which keeps
         * both.
         */
        private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage) {
            this.harvestLevel = harvestLevel;
            this.efficiency = efficiency;
            this.damage = damage;
        }

        public float func_77998_b() { return efficiency; }

        public float func_78000_c() { return damage; }

        public int func_77996_d() { return harvestLevel; }
    }

    /** Every item by numeric id, the order it was made in. */
    private static final List<Item> BY_ID = new ArrayList<Item>();
    private static final Map<Block, Item> BY_BLOCK = new HashMap<Block, Item>();

    protected static Random field_77697_d = new Random();
    protected int field_77777_bU = 64;
    protected IIcon field_77791_bV;
    protected String field_111218_cA;
    private String unlocalizedName;
    private CreativeTabs tab;
    private Item containerItem;

    public Item() {
        BY_ID.add(this);
    }

    /**
     * Ids here are construction order, since every new Item adds itself to BY_ID; vanilla returns
     * the item registry's id and does not register in the constructor.
     */
    public static int func_150891_b(Item item) { return BY_ID.indexOf(item); }

    public static Item func_150899_d(int id) { return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null; }

    public static Item func_150898_a(Block block) { return BY_BLOCK.get(block); }

    protected static void registerBlockItem(Block block, Item item) { BY_BLOCK.put(block, item); }

    public Item func_77637_a(CreativeTabs value) { tab = value; return this; }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }

    public int func_77639_j() { return field_77777_bU; }

    public Item func_111206_d(String name) { field_111218_cA = name; return this; }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public Item func_77642_a(Item item) { containerItem = item; return this; }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) {
        return false;
    }

    public boolean func_77662_d() { return false; }

    public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }

    public float getDigSpeed(ItemStack stack, Block block, int metadata) { return func_150893_a(stack, block); }

    public boolean canHarvestBlock(Block block, ItemStack stack) { return false; }

    public int getHarvestLevel(ItemStack stack, String toolClass) { return -1; }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

    /**
     * False for every item here, ItemArmor included; Forge accepts an ItemArmor whose armour type
     * matches the slot.
     */
    public boolean isValidArmor(ItemStack stack, int armorType, Entity entity) { return false; }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) { return null; }

    public int func_82790_a(ItemStack stack, int pass) { return 0xFFFFFF; }

    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a(field_111218_cA);
    }

    public IIcon getIcon(ItemStack stack, int pass) { return field_77791_bV; }

    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        return getIcon(stack, renderPass);
    }

    /** The block face the player looks at within reach (liquids count when asked). */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        // Samples the ray every 0.05 blocks up to 5 and takes the hit face from the previous
        // sample, checking a Y change first, then Z, then X; vanilla traces exactly through block
        // boundaries and collision boxes, so corner grazes and partial blocks can give a different
        // hit.
        double yaw = Math.toRadians(player.field_70177_z);
        double pitch = Math.toRadians(player.field_70125_A);
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        double x = player.field_70165_t, y = player.field_70163_u + player.func_70047_e(), z = player.field_70161_v;
        int lastX = (int) Math.floor(x), lastY = (int) Math.floor(y), lastZ = (int) Math.floor(z);
        for (double t = 0; t <= 5.0D; t += 0.05D) {
            int bx = (int) Math.floor(x + dx * t), by = (int) Math.floor(y + dy * t), bz = (int) Math.floor(z + dz * t);
            Block block = world.func_147439_a(bx, by, bz);
            if (!block.isAir(world, bx, by, bz) && (liquids || !block.func_149688_o().func_76224_d())) {
                int side = by < lastY ? 1 : by > lastY ? 0 : bz < lastZ ? 3 : bz > lastZ ? 2 : bx < lastX ? 5 : 4;
                return new MovingObjectPosition(bx, by, bz, side);
            }
            lastX = bx;
            lastY = by;
            lastZ = bz;
        }
        return null;
    }
}
