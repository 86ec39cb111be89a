// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** Every chat line this player was sent, in order. */
    public final List<IChatComponent> receivedChat = new ArrayList<IChatComponent>();
    private final String name;
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String getDisplayName() { return name; }

    public String func_70005_c_() { return name; }

    public float func_70047_e() { return 1.62F; }

    public void func_145747_a(IChatComponent message) { receivedChat.add(message); }

    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) {
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        } else {
            field_71071_by.field_70460_b[slot - 1] = stack;
        }
    }

    /** Drops the stack at the player's feet as an EntityItem; nothing for no stack. */
    public EntityItem func_71019_a(ItemStack stack, boolean unused) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        // Whatever the flag, the drop gets no motion and no pickup delay here; the real player
        // throws it forward, or scatters it when the flag is true, and delays pickup.
        EntityItem dropped = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        field_70170_p.func_72838_d(dropped);
        return dropped;
    }

    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }

    public ItemStack func_71011_bu() { return itemInUse; }

    public int func_71052_bv() { return itemInUseCount; }

    /**
     * Edits are always allowed here; the real player also checks its capabilities and the held
     * stack.
     */
    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) { return true; }

    /** Mining speed: the held item's dig speed, then Forge's BreakSpeed event; -1 when it is cancelled. */
    public float getBreakSpeed(Block block, boolean unused, int metadata, int x, int y, int z) {
        ItemStack held = func_71045_bC();
        float speed = held == null ? 1.0F : held.func_77973_b().getDigSpeed(held, block, metadata);
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, block, metadata, speed, x, y, z);
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.newSpeed;
    }
}
