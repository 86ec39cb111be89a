/*
 * Defines a single-stack leg armor piece driven by an NBT tag holding Owner, Level and Durability
 * Left. Unbound stacks show how to bind them, get a red warning when right-clicked, give 0
 * protection and are refused by isValidArmor. The Level string selects a vanilla armor material
 * for both protection and the displayed armor value, and damage only decrements Durability Left. A
 * right-click by the exact owner name places the leggings in an empty armor slot.
 */
package com.elsalor.troncraft.items;

import com.elsalor.troncraft.Troncraft;
import com.elsalor.troncraft.proxies.ClientProxy;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

import org.lwjgl.input.Keyboard;

public class EnerginiumArmorLeggings extends ItemArmor implements ISpecialArmor {
	/**
	 * Holds 2. It is the type index given to the material lookups and the single armorType that
	 * isValidArmor accepts.
	 */
	public int field_77881_a = 2;
	public EnerginiumArmorLeggings() {
		super(Troncraft.dummyMaterial, 0, 2);
		this.func_77637_a(CreativeTabs.field_78026_f);
		// A stack size of 1 keeps every bound pair in its own stack with its own tag.
		this.func_77625_d(1);
		this.func_111206_d("troncraft:energiniumarmorleggings");
		this.func_77655_b("energiniumarmorleggings");
	}
	
	@ Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        // Unlike the chestplate and helmet, this returns the second layer texture, the same for
        // every level and wearer.
        return "troncraft:textures/armor/energinium_layer_2.png";
    }
	@Override 
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		// An untagged pair is unbound, so only the bind prompt is shown. The key name is taken
		// from the first client key binding each time the lines are built.
		if (itemStack.field_77990_d == null) {
			list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Hold leggings and Press "
					+ Keyboard.getKeyName(ClientProxy.keyBindings[0].func_151463_i())
					+ " to bind");
		} else {
			String owner = itemStack.field_77990_d.func_74779_i("Owner");
			int durabilityLeft = itemStack.field_77990_d.func_74762_e("Durability Left");
			String level = itemStack.field_77990_d.func_74779_i("Level");
			list.add("Owner: " + owner);
			// Leather, Chain, Iron, Gold and Diamond get distinct colours. Any other Level adds no
			// Level line, but the Owner and Durability Left lines remain.
			switch (level) {
				case "Leather":
					list.add("Level: " + EnumChatFormatting.DARK_GREEN + level);
					break;
				case "Chain":
					list.add("Level: " + EnumChatFormatting.GRAY + level);
					break;
				case "Iron":
					list.add("Level: " + EnumChatFormatting.WHITE + level);
					break;
				case "Gold":
					list.add("Level: " + EnumChatFormatting.YELLOW + level);
					break;
				case "Diamond":
					list.add("Level: " + EnumChatFormatting.AQUA + level);
					break;
			}
			list.add(EnumChatFormatting.BLUE + "Durability Left: " + durabilityLeft);
		}
	}
	
	@ Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// With no tag the only effect is a red, bold message, sent when world.field_72995_K is
		// false.
		if (stack.field_77990_d == null) {
			ChatComponentText message = new ChatComponentText("These leggings are not bound to you");
			ChatStyle formatting = new ChatStyle();
			formatting.func_150238_a(EnumChatFormatting.RED);
			formatting.func_150217_b(true);
			message.func_150255_a(formatting);
			if (!world.field_72995_K) {
				player.func_145747_a(message);
			}
		} else { 
			// An exact name match is needed here, while isValidArmor ignores case.
			if (player.func_70005_c_().equals(stack.field_77990_d.func_74779_i("Owner"))) {
				// Attempt to equip leggings
				int slot = 1;
				// Reading uses index 1 and the write below uses index 2.
				ItemStack armorInSlot = player.func_82169_q(slot);
				// Anything already in that slot blocks the move, and the held stack comes back
				// unchanged.
				if (armorInSlot == null) {
					// Occupy the slot
					player.func_70062_b(slot + 1, stack.func_77946_l());
					// Delete the old Bound leggings
					stack.field_77994_a = 0;
				}
			}
		}
		return stack;
	}
	/**
	 * Returns true only for a tagged pair on a player whose name matches Owner ignoring case, and
	 * only when armorType is 2.
	 */
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity) {
		if (stack.field_77990_d != null && entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (player.func_70005_c_().equalsIgnoreCase(stack.field_77990_d.func_74779_i("Owner"))) {
				return field_77881_a == armorType;
			}
		}
		return false;
	}
	
	public int getDamageReductionAmount(ItemStack stack) {
		int answer = 0;
		// An unbound piece (no tag) or an unknown level gives 0 protection.
		switch (stack.field_77990_d == null ? "" : stack.field_77990_d.func_74779_i("Level")) {
			case "Leather":
				answer = ArmorMaterial.CLOTH.func_78044_b(field_77881_a);
				break;
			case "Chain":
				answer = ArmorMaterial.CHAIN.func_78044_b(field_77881_a);
				break;
			case "Iron":
				answer = ArmorMaterial.IRON.func_78044_b(field_77881_a);
				break;
			case "Gold":
				answer = ArmorMaterial.GOLD.func_78044_b(field_77881_a);
				break;
			// Example: Diamond leggings take ArmorMaterial.DIAMOND's value for index 2, so
			// protection follows the Level tag.
			case "Diamond":
				answer = ArmorMaterial.DIAMOND.func_78044_b(field_77881_a);
				break;
			default:
				answer = 0;
				break;
		}
		return answer;
	}
	
	public ISpecialArmor.ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source,
			double damage, int slot) {
		// Forge reads these as priority 1, absorb ratio 0.0 and max absorb 15, the same for any
		// source or damage.
		return new ISpecialArmor.ArmorProperties(1, 0.0D, 15);
	}
	
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
		// The armor shown equals the Level-based reduction, so an unbound pair shows 0.
		return getDamageReductionAmount(armor);
	}
	
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
		// Precondition: the stack is tagged. Durability Left falls by one per call regardless of
		// damage, so a hit of 12 also turns 7 into 6.
		stack.field_77990_d.func_74768_a("Durability Left", stack.field_77990_d.func_74762_e("Durability Left") - 1);
	}
}
