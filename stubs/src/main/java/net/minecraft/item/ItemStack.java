// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Block block) { this(Item.func_150898_a(block), 1, 0); }

    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        // A negative damage is kept as given; vanilla sets it to 0.
        this.damage = damage;
    }

    public Item func_77973_b() { return item; }

    public int func_77960_j() { return damage; }

    public NBTTagCompound func_77978_p() { return field_77990_d; }

    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

    public int func_77976_d() { return item.func_77639_j(); }

    /** Deep copy, tag included. */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (field_77990_d != null) {
            copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        return copy;
    }

    /** The translated name. */
    public String func_82833_r() { return StatCollector.func_74838_a(item.func_77667_c(this) + ".name"); }

    /** Wears the stack by amount; items without durability are unaffected. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        // Ints here; vanilla stores id and Damage as shorts and Count as a byte.
        tag.func_74768_a("id", Item.func_150891_b(item));
        tag.func_74768_a("Count", field_77994_a);
        tag.func_74768_a("Damage", damage);
        if (field_77990_d != null) {
            tag.func_74782_a("tag", field_77990_d.func_74737_b());
        }
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.func_150899_d(tag.func_74762_e("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
        if (tag.func_74764_b("tag")) {
            stack.field_77990_d = (NBTTagCompound) tag.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    public String toString() { return field_77994_a + "x" + item.func_77658_a() + (field_77990_d == null ? "" : field_77990_d.toString()); }
}
