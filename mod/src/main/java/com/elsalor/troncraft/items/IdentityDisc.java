/*
 * Defines a single-stack disc item bound to an owner through an Owner tag. Its description shows
 * either the bind-key prompt or the owner's name. When the matching owner right-clicks, it plays a
 * bow sound, spawns an IdentityDiscEntity built from the world, the player and func_77946_l() of
 * the stack, and lowers the count unless field_75098_d is set. Anyone else holding a tagged disc
 * gets a red warning, and an untagged disc does nothing on right-click.
 */
package com.elsalor.troncraft.items;

import com.elsalor.troncraft.entities.IdentityDiscEntity;
import com.elsalor.troncraft.proxies.ClientProxy;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class IdentityDisc extends Item {

	public IdentityDisc() {
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(1);
		this.func_111206_d("troncraft:identitydisc");
		this.func_77655_b("identitydisc");
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		// Any lines from the superclass come first, followed by either the bind prompt or the
		// Owner line.
		super.func_77624_a(itemStack, player, list, advanced);
		if (itemStack.field_77990_d == null) {
			list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Hold Identity Disc and Press "
					+ Keyboard.getKeyName(ClientProxy.keyBindings[0].func_151463_i())
					+ " to bind");
		} else {
			String owner = itemStack.field_77990_d.func_74779_i("Owner");
			list.add("Owner: " + owner);
		}
	}
	
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (stack.field_77990_d != null) {
    		// Ownership is an exact, case-sensitive comparison of getDisplayName() with the Owner
    		// tag.
    		if (player.getDisplayName().equals(stack.field_77990_d.func_74779_i("Owner"))) {
				// Pitch is 0.4 divided by a value from 0.8 to just under 1.2, so it falls between
				// about 0.33 and 0.5. For example, a random draw of 0.5 gives 0.4 / 1.0 = 0.4.
				world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		        if (!world.field_72995_K) {
		            // The entity spawns only when world.field_72995_K is false, while the sound
		            // above and the count change below run either way.
		            world.func_72838_d(new IdentityDiscEntity(world, player, stack.func_77946_l()));
		        }
		        if (!player.field_71075_bZ.field_75098_d) {
		            // With the maximum stack size of 1, this takes the count from 1 to 0.
		            stack.field_77994_a--; 
		        }
	        } else {
	        	// This warning only reaches a tagged disc whose Owner differs from the player's
	        	// name.
	        	ChatComponentText message = new ChatComponentText("This Identity Disc is not bound to you");
				ChatStyle formatting = new ChatStyle();
				formatting.func_150238_a(EnumChatFormatting.RED);
				formatting.func_150217_b(true);
				message.func_150255_a(formatting);
				if (!world.field_72995_K) {
					player.func_145747_a(message);
				} 
	        }
        }
        return stack;
    }
}
