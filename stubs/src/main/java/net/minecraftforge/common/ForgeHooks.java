// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ForgeHooks {
    /** Whether the stack is a tool of the block's harvest class. */
    public static boolean isToolEffective(ItemStack stack, Block block, int metadata) {
        String tool = block.getHarvestTool(metadata);
        return stack != null && tool != null && stack.func_77973_b().getHarvestLevel(stack, tool) >= 0;
    }

    /** Whether the player's held item may harvest the block: no tool needed, or a tool of high enough level. */
    public static boolean canHarvestBlock(Block block, EntityPlayer player, int metadata) {
        if (block.func_149688_o().func_76229_l()) {
            return true;
        }
        ItemStack stack = player.func_71045_bC();
        String tool = block.getHarvestTool(metadata);
        if (stack == null || tool == null) {
            return stack != null && stack.func_77973_b().canHarvestBlock(block, stack);
        }
        return stack.func_77973_b().getHarvestLevel(stack, tool) >= block.getHarvestLevel(metadata);
    }
}
