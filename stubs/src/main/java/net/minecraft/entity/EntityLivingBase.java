// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() { return health; }

    /** Slot 0 is the held item, 1 to 4 the armour from boots to helmet. */
    public ItemStack func_71124_b(int slot) { return null; }

    public void func_70062_b(int slot, ItemStack stack) {
    }

    public ItemStack func_70694_bm() { return func_71124_b(0); }

    /** Armour piece i, 0 boots to 3 helmet. */
    public ItemStack func_82169_q(int i) { return func_71124_b(i + 1); }

    /**
     * A hit: Forge's LivingHurtEvent sets the amount, worn ISpecialArmor pieces take their share
     * unless the damage is unblockable (a piece wears only when its share is above 0), and the
     * rest comes off health.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        amount = event.ammount;
        if (!source.func_76363_c()) {
            for (int slot = 0; slot < 4; slot++) {
                ItemStack armor = func_82169_q(slot);
                if (armor != null && armor.func_77973_b() instanceof ISpecialArmor) {
                    ISpecialArmor piece = (ISpecialArmor) armor.func_77973_b();
                    ISpecialArmor.ArmorProperties properties = piece.getProperties(this, armor, source, amount, slot);
                    double absorbed = Math.min(amount * properties.AbsorbRatio, properties.AbsorbMax);
                    if (absorbed > 0) {
                        piece.damageArmor(this, armor, source, (int) Math.max(1, absorbed / 25), slot);
                    }
                    amount -= absorbed;
                }
            }
        }
        if (amount > 0) {
            health -= amount;
            if (health <= 0) {
                func_70106_y();
            }
        }
        return true;
    }

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("Health", (int) health);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        health = tag.func_74762_e("Health");
    }
}
