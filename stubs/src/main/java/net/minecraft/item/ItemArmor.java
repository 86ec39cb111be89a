// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.item;

public class ItemArmor extends Item {
    /** Armour tiers: the reduction of each slot (0 helmet .. 3 boots). */
    public static class ArmorMaterial {
        public static final ArmorMaterial CLOTH = new ArmorMaterial(5, new int[] {1, 3, 2, 1}, 15);
        public static final ArmorMaterial CHAIN = new ArmorMaterial(15, new int[] {2, 5, 4, 1}, 12);
        public static final ArmorMaterial IRON = new ArmorMaterial(15, new int[] {2, 6, 5, 2}, 9);
        public static final ArmorMaterial GOLD = new ArmorMaterial(7, new int[] {2, 5, 3, 1}, 25);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial(33, new int[] {3, 8, 6, 3}, 10);

        private final int durability;
        private final int[] reduction;
        private final int enchantability;

        public ArmorMaterial(int durability, int[] reduction, int enchantability) {
            this.durability = durability;
            this.reduction = reduction;
            this.enchantability = enchantability;
        }

        public int func_78044_b(int slot) { return reduction[slot]; }
    }

    public final int field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.field_77880_c = renderIndex;
        this.field_77881_a = armorType;
        this.field_77879_b = material.func_78044_b(armorType);
        func_77625_d(1);
    }

    public ArmorMaterial func_82812_d() { return material; }
}
