// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

/** The vanilla items the mod names, each a distinct instance with its vanilla name. */
public class Items {
    /**
     * New instances, not taken from the game's item registry as vanilla does.
     */
    public static final Item field_151042_j = item("ingotIron");
    public static final Item field_151045_i = item("diamond");
    public static final Item field_151166_bC = item("emerald");
    public static final Item field_151133_ar = new ItemBucket(Blocks.field_150350_a).func_77655_b("bucket").func_77625_d(16);
    /**
     * Tools and armour are plain Item here, stacking to 64 without tier or durability; vanilla
     * uses tool, sword, hoe and ItemArmor subclasses that stack to 1.
     */
    public static final Item field_151052_q = item("swordStone");
    public static final Item field_151051_r = item("shovelStone");
    public static final Item field_151049_t = item("hatchetStone");
    public static final Item field_151018_J = item("hoeStone");
    public static final Item field_151040_l = item("swordIron");
    public static final Item field_151037_a = item("shovelIron");
    public static final Item field_151035_b = item("pickaxeIron");
    public static final Item field_151036_c = item("hatchetIron");
    public static final Item field_151019_K = item("hoeIron");
    public static final Item field_151048_u = item("swordDiamond");
    public static final Item field_151047_v = item("shovelDiamond");
    public static final Item field_151046_w = item("pickaxeDiamond");
    public static final Item field_151056_x = item("hatchetDiamond");
    public static final Item field_151012_L = item("hoeDiamond");
    public static final Item field_151020_U = item("helmetChain");
    public static final Item field_151023_V = item("chestplateChain");
    public static final Item field_151022_W = item("leggingsChain");
    public static final Item field_151029_X = item("bootsChain");
    public static final Item field_151028_Y = item("helmetIron");
    public static final Item field_151030_Z = item("chestplateIron");
    public static final Item field_151165_aa = item("leggingsIron");
    public static final Item field_151167_ab = item("bootsIron");
    public static final Item field_151169_ag = item("helmetGold");
    public static final Item field_151171_ah = item("chestplateGold");
    public static final Item field_151149_ai = item("leggingsGold");
    public static final Item field_151151_aj = item("bootsGold");
    public static final Item field_151161_ac = item("helmetDiamond");
    public static final Item field_151163_ad = item("chestplateDiamond");
    public static final Item field_151173_ae = item("leggingsDiamond");
    public static final Item field_151175_af = item("bootsDiamond");

    private static Item item(String name) {
        return new Item().func_77655_b(name);
    }
}
