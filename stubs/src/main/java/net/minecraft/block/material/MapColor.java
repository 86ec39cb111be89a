// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0, 0);
    public static final MapColor field_151662_n = new MapColor(12, 0x4040ff);
    public static final MapColor field_151665_m = new MapColor(11, 0x707070);

    public final int field_76290_q;
    public final int field_76291_p;

    public MapColor(int index, int color) {
        this.field_76290_q = index;
        this.field_76291_p = color;
    }
}
