// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.block.material;

/** Block materials, each a distinct instance, with the properties the mod and the host read. */
public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).passable();
    /**
     * Every material apart from air and the liquid shares this one map colour, whereas the real
     * materials carry differing colours.
     */
    public static final Material field_151577_b = new Material(MapColor.field_151665_m);
    public static final Material field_151578_c = new Material(MapColor.field_151665_m);
    public static final Material field_151575_d = new Material(MapColor.field_151665_m);
    public static final Material field_151576_e = new Material(MapColor.field_151665_m).needsTool();
    public static final Material field_151573_f = new Material(MapColor.field_151665_m).needsTool();
    public static final Material field_151574_g = new Material(MapColor.field_151665_m).needsTool();
    public static final Material field_151586_h = new MaterialLiquid(MapColor.field_151662_n);
    public static final Material field_151584_j = new Material(MapColor.field_151665_m);
    public static final Material field_151585_k = new Material(MapColor.field_151665_m).passable();
    public static final Material field_151582_l = new Material(MapColor.field_151665_m).passable();
    public static final Material field_151595_p = new Material(MapColor.field_151665_m);
    public static final Material field_151594_q = new Material(MapColor.field_151665_m).passable();
    public static final Material field_151592_s = new Material(MapColor.field_151665_m);
    public static final Material field_151588_w = new Material(MapColor.field_151665_m);
    public static final Material field_151597_y = new Material(MapColor.field_151665_m).passable().needsTool();
    public static final Material field_151596_z = new Material(MapColor.field_151665_m).needsTool();
    public static final Material field_151570_A = new Material(MapColor.field_151665_m);
    public static final Material field_151571_B = new Material(MapColor.field_151665_m);
    public static final Material field_151572_C = new Material(MapColor.field_151665_m);
    public static final Material field_151569_G = new Material(MapColor.field_151665_m).passable().needsTool();
    public static final Material field_76233_E = new Material(MapColor.field_151665_m);

    private final MapColor color;
    private boolean toolNotRequired = true;
    private boolean blocksMovement = true;
    private boolean noPushMobility;

    public Material(MapColor color) {
        this.color = color;
    }

    private Material needsTool() {
        toolNotRequired = false;
        return this;
    }

    Material passable() {
        blocksMovement = false;
        return this;
    }

    protected Material func_76219_n() {
        noPushMobility = true;
        return this;
    }

    public boolean func_76224_d() { return false; }

    public boolean func_76229_l() { return toolNotRequired; }

    public boolean func_76230_c() { return blocksMovement; }
}
