// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

/** A bucket holding a liquid block, or air for the empty bucket. */
public class ItemBucket extends Item {
    private final Block field_77876_a;

    public ItemBucket(Block contents) {
        this.field_77876_a = contents;
        func_77625_d(1);
    }

    /** Use on the block in sight: Forge's FillBucketEvent first, then the full bucket pours out. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        MovingObjectPosition target = func_77621_a(world, player, field_77876_a == Blocks.field_150350_a);
        if (target == null) {
            return stack;
        }
        FillBucketEvent event = new FillBucketEvent(player, stack, world, target);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return stack;
        }
        if (event.getResult() == Event.Result.ALLOW) {
            if (player.field_71075_bZ.field_75098_d) {
                return stack;
            }
            if (--stack.field_77994_a <= 0) {
                return event.result;
            }
            player.field_71071_by.func_70441_a(event.result);
            return stack;
        }
        if (field_77876_a == Blocks.field_150350_a) {
            return stack;
        }
        int x = target.field_72311_b + new int[] {0, 0, 0, 0, -1, 1}[target.field_72310_e];
        int y = target.field_72312_c + new int[] {-1, 1, 0, 0, 0, 0}[target.field_72310_e];
        int z = target.field_72309_d + new int[] {0, 0, -1, 1, 0, 0}[target.field_72310_e];
        if (func_77875_a(world, x, y, z) && !player.field_71075_bZ.field_75098_d) {
            return new ItemStack(Items.field_151133_ar);
        }
        return stack;
    }

    /** Pours the contents into an empty or non-solid place. */
    public boolean func_77875_a(World world, int x, int y, int z) {
        if (field_77876_a == Blocks.field_150350_a || world.func_147439_a(x, y, z).func_149688_o().func_76230_c()) {
            return false;
        }
        world.func_147465_d(x, y, z, field_77876_a, 0, 3);
        return true;
    }
}
