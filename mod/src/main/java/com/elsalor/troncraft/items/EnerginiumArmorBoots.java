/*
 * Defines bindable boots whose tooltip, equipping, armor value and wear all depend on the "Owner",
 * "Level" and "Durability Left" entries read from the stack's field_77990_d. Until those entries
 * exist, the tooltip asks for a key press and right-clicking only sends a message. Once bound,
 * only the named owner can wear them, and the level picks which vanilla material's protection they
 * give.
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

public class EnerginiumArmorBoots extends ItemArmor implements ISpecialArmor{

	/** 0 is helmet, 1 is chest, 2 is legs and 3 is boots. */
	public int field_77881_a = 3;
	public EnerginiumArmorBoots()
	{
		super(Troncraft.dummyMaterial, 0, 3);
	    func_77637_a(CreativeTabs.field_78026_f);
	    func_77625_d(1);
	    func_111206_d("troncraft:energiniumarmorboots");
	    func_77655_b("energiniumarmorboots");
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		// The same texture path is returned whatever the slot or layer type.
		return "troncraft:textures/armor/energinium" + "_layer_1.png";
	}
	
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
	{
		// Unbound stacks show the key from the first ClientProxy binding. Bound stacks list owner,
		// level and durability, and a level outside the five names gets no level line.
		if(itemStack.field_77990_d == null)
		{
			list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Hold boots and Press " + Keyboard.getKeyName(ClientProxy.keyBindings[0].func_151463_i()) + " to bind");
		} else {
			String owner = itemStack.field_77990_d.func_74779_i("Owner");
			int durabilityLeft = itemStack.field_77990_d.func_74762_e("Durability Left");
			String level = itemStack.field_77990_d.func_74779_i("Level");
		    	
		    list.add("Owner: " + owner);
		    switch(level)
		    {
		    	case "Leather":list.add("Level: " + EnumChatFormatting.DARK_GREEN + level);break;
		    	case "Chain":list.add("Level: " + EnumChatFormatting.GRAY + level);break;
		    	case "Iron":list.add("Level: " + EnumChatFormatting.WHITE + level);break;
		    	case "Gold":list.add("Level: " + EnumChatFormatting.YELLOW + level);break;
		    	case "Diamond":list.add("Level: " + EnumChatFormatting.AQUA + level);break;
		    }
		    list.add(EnumChatFormatting.BLUE + "Durability Left: " + durabilityLeft);
		}
	    	
	}
	
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
    	// An unbound stack is returned unchanged; the message is sent only when
    	// world.field_72995_K is false.
    	if(stack.field_77990_d == null)
    	{
    		ChatComponentText message = new ChatComponentText("These boots are not bound to you");
    		ChatStyle formatting = new ChatStyle();
    		formatting.func_150238_a(EnumChatFormatting.RED);
    		formatting.func_150217_b(true);
    		message.func_150255_a(formatting);
    		if(!world.field_72995_K)
    		{
    			player.func_145747_a(message);
    		}
    	}else{
	    	// The owner check here is case-sensitive, while isValidArmor ignores case.
	    	if(player.func_70005_c_().equals(stack.field_77990_d.func_74779_i("Owner")))
	    	{
	    		// Index 0 is checked but the copy is written at index i+1, which is 1.
	    		int i = 0;
	    		ItemStack itemstack1 = player.func_82169_q(i);
	    		if(itemstack1 == null)
	    		{
	    			player.func_70062_b(i+1, stack.func_77946_l());
	    			// The copy goes to the player, and this stack's field_77994_a is set to 0.
	    			stack.field_77994_a = 0;
				}
			}
    	}
    	return stack;
    }
	
	@Override
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		// Wearing needs a bound stack and a player whose name matches "Owner" ignoring case; only
		// then is armorType compared with field_77881_a (3).
		if(stack.field_77990_d != null && entity instanceof EntityPlayer)
    	{
			EntityPlayer player = (EntityPlayer)entity;
	    	if(!player.func_70005_c_().equalsIgnoreCase(stack.field_77990_d.func_74779_i("Owner")))
			{
	    		return false;
			}else{
				return this.field_77881_a == armorType;
			}
    	}else{
    		return false;
    	}
	}
	
	public int getDamageReductionAmount(ItemStack stack)
	{
		int answer = 0;
		// A null field_77990_d becomes "", because switching on a null String would throw; ""
		// falls to default and gives 0.
		switch(stack.field_77990_d == null ? "" : stack.field_77990_d.func_74779_i("Level"))
		{
		case("Leather"):answer = ArmorMaterial.CLOTH.func_78044_b(field_77881_a);break;
		case("Chain"):answer = ArmorMaterial.CHAIN.func_78044_b(field_77881_a);break;
		case("Iron"):answer = ArmorMaterial.IRON.func_78044_b(field_77881_a);break;
		case("Gold"):answer = ArmorMaterial.GOLD.func_78044_b(field_77881_a);break;
		case("Diamond"):answer = ArmorMaterial.DIAMOND.func_78044_b(field_77881_a);break;
		default:answer = 0;break;
		}
		return answer;
	}
	
	@Override
	public ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage,
			int slot)
	{
		// Constant for every source and amount: priority 1, ratio 0, max 13, so damage * ratio
		// absorbs nothing here.
		return new ISpecialArmor.ArmorProperties(1, 0, 13);
	}
	
	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
	{
		// Shown armor equals the level-based reduction, e.g. "Diamond" shows
		// ArmorMaterial.DIAMOND's value for index 3.
		return this.getDamageReductionAmount(armor);
	}
	
	@Override
	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage,
			int slot)
	{
		// Each call lowers "Durability Left" by exactly 1 whatever the damage, e.g. 10 becomes 9.
		stack.field_77990_d.func_74768_a("Durability Left", (stack.field_77990_d.func_74762_e("Durability Left")-1));
	}
}
