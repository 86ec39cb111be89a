/*
 * Defines a single-stack chest armor piece whose behaviour depends on an NBT tag holding Owner,
 * Level and Durability Left. An untagged stack shows a prompt naming the bind key, gets only a red
 * warning when right-clicked, gives 0 protection and is rejected by isValidArmor. Protection and
 * the displayed armor value are looked up from the tag's Level against the vanilla armor
 * materials. Damage only counts down Durability Left. A right-click by the exact owner name moves
 * the stack into an empty armor slot, while isValidArmor also accepts the owner name in any case.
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

public class EnerginiumArmorChestplate extends ItemArmor implements ISpecialArmor {
	/**
	 * Holds 1. It is the type index passed to every material lookup below and the only armorType
	 * that isValidArmor accepts.
	 */
	public int field_77881_a = 1;
	public EnerginiumArmorChestplate() {
		super(Troncraft.dummyMaterial, 0, 1);
		this.func_77637_a(CreativeTabs.field_78026_f);
		// With a stack size of 1, each bound piece, with its own owner and durability, stays in a
		// separate stack.
		this.func_77625_d(1);
		this.func_111206_d("troncraft:energiniumarmorchestplate");
		this.func_77655_b("energiniumarmorchestplate");
	}
	
	@ Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        // The texture is fixed: level, entity, slot and type are all ignored.
        return "troncraft:textures/armor/energinium_layer_1.png";
    }
	@Override 
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		// A missing tag means the piece is unbound, so only the bind prompt is added. The key name
		// is read from the first client key binding each time the lines are built.
		if (itemStack.field_77990_d == null) {
			list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Hold chestplate and Press "
					+ Keyboard.getKeyName(ClientProxy.keyBindings[0].func_151463_i())
					+ " to bind");
		} else {
			String owner = itemStack.field_77990_d.func_74779_i("Owner");
			int durabilityLeft = itemStack.field_77990_d.func_74762_e("Durability Left");
			String level = itemStack.field_77990_d.func_74779_i("Level");
			list.add("Owner: " + owner);
			// Each of the five known levels gets its own colour. Any other Level string matches no
			// case and adds no Level line, but the Owner and durability lines still appear.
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
		// An untagged stack only produces a red, bold message, sent when world.field_72995_K is
		// false. Nothing is equipped and the stack is returned unchanged.
		if (stack.field_77990_d == null) {
			ChatComponentText message = new ChatComponentText("This chestplate is not bound to you");
			ChatStyle formatting = new ChatStyle();
			formatting.func_150238_a(EnumChatFormatting.RED);
			formatting.func_150217_b(true);
			message.func_150255_a(formatting);
			if (!world.field_72995_K) {
				player.func_145747_a(message);
			}
		} else if (player.func_70005_c_().equals(stack.field_77990_d.func_74779_i("Owner"))) {
			// Attempt to equip chestplate
			int slot = 2;
			// The slot is read with index 2 but written with index 3, one higher.
			ItemStack armorInSlot = player.func_82169_q(slot);
			// If that slot already holds anything, nothing happens and the held stack is returned
			// as it was.
			if (armorInSlot == null) {
				// Occupy the slot
				player.func_70062_b(slot + 1, stack.func_77946_l());
				// Delete the old Bound Chestplate
				stack.field_77994_a = 0;
			}
		}
		return stack;
	}
	/**
	 * Accepts only a tagged stack worn by a player whose name matches Owner ignoring case, and
	 * only for armorType 1. The right-click path compares names exactly instead.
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
			// Example: a Diamond-level piece returns ArmorMaterial.DIAMOND's value for index 1, so
			// protection changes whenever the Level tag changes.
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
		// Forge reads these as priority 1, absorb ratio 0.0 and max absorb 16. Source and damage
		// are ignored, so the properties are the same for every hit.
		return new ISpecialArmor.ArmorProperties(1, 0.0D, 16);
	}
	
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
		// The displayed armor is the same Level-based number used for reduction, so an unbound
		// piece shows 0.
		return getDamageReductionAmount(armor);
	}
	
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
		// Precondition: the stack has a tag. Durability Left drops by exactly one per call
		// whatever damage is passed, so 10 becomes 9 for a hit of 1 or of 20.
		stack.field_77990_d.func_74768_a("Durability Left", stack.field_77990_d.func_74762_e("Durability Left") - 1);
	}
}
