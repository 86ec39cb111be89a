package com.elsalor.troncraft;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IdentityDisc extends Item{
	
	public IdentityDisc()
	{
		super();
		this.func_77637_a(CreativeTabs.field_78026_f);
    	this.func_77625_d(1);
    	this.func_111206_d("troncraft:identitydisc");
    	this.func_77655_b("identitydisc");
	}
	
    //Text when item is hovered over
    @SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
    	super.func_77624_a(itemStack, player, list, advanced);
    	//if item isn't bound
    	if(itemStack.field_77990_d == null)
    	{
    		list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Shift Right-Click to Bond");
    	}
    	else
    	{//If item is bound
		    String owner = itemStack.field_77990_d.func_74779_i("Owner");
	        list.add("Owner: " + owner); 
    	}
    }
    
	//on right-click item
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(player.func_70093_af())
		{//if shift is down (the player sneaks) then binds the item to player
			if(stack.field_77990_d == null || player.field_71075_bZ.field_75098_d)	//only unbound, or any in creative mode
			{
			    stack.field_77990_d = new NBTTagCompound();
	    		stack.field_77990_d.func_74778_a("Owner", player.getDisplayName());
	    		Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
	    	}
		}
		else
		{//if binded to player then throw it out

		    if(stack.field_77990_d != null && player.getDisplayName().equals(stack.field_77990_d.func_74779_i("Owner")))
			{
		    	world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));	//plays shooting arrow sound
		        if (!world.field_72995_K)	//on server
		        {
		        	world.func_72838_d(new IdentityDiscEntity(world, player, stack.func_77946_l()));	//spawn entity
		        }
		        if (!player.field_71075_bZ.field_75098_d)	//not in creative
		        {
		        	stack.field_77994_a--;	//remove the item
		        }
			}
		    else if(stack.field_77990_d != null)
		    {//Disc is bound to someone else
		    	//prepare message components
				ChatComponentText message = new ChatComponentText("This Identity Disc is not bound to you");
				ChatStyle formatting = new ChatStyle();
		    	formatting.func_150238_a(EnumChatFormatting.RED);
		    	formatting.func_150217_b(true);
		    	message.func_150255_a(formatting);
		    	
		    	//displays message if it's on server
		    	if(!world.field_72995_K)
		    	{
		    		player.func_145747_a(message);
		    	}
		    }
		}
		
		return stack;
	}
}
