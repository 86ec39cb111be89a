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

        private final int[] reduction;

        public ArmorMaterial(int durability, int[] reduction, int enchantability) {
            this.reduction = reduction;
        }

        public int func_78044_b(int slot) { return reduction[slot]; }
    }

    public final int field_77881_a;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77881_a = armorType;
        func_77625_d(1);
    }
}
