// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor;

public class EnumHelper {
    /** A new armour tier beside the vanilla ones. */
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reduction, int enchantability) {
        return new ItemArmor.ArmorMaterial(durability, reduction, enchantability);
    }
}
