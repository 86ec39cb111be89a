package com.elsalor.troncraft;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;

public class Baton extends Item{

	private IIcon[] iconArray = new IIcon[6]; 
	
    public Baton()
    {
    	super();
    	this.func_77637_a(CreativeTabs.field_78026_f);
    	this.func_77625_d(1);
    	this.func_111206_d("troncraft:baton");
    	this.func_77655_b("baton");
	}
	
    //when player hovers over item, gives info
    @SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
    	//if Baton is unbound
    	if(itemStack.field_77990_d == null)
    	{
    		//displays how to bind
    		list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Shift Right-Click to Bond");
    	}
    	else
    	{//if Baton is bound
		    String owner = itemStack.field_77990_d.func_74779_i("Owner");
		    String mode = itemStack.field_77990_d.func_74779_i("Mode");
		    String damage = "" + itemStack.field_77990_d.func_74762_e("Damage");
	        list.add("Owner: " + owner); 
	        list.add(EnumChatFormatting.GREEN + "Mode: " + mode);
	        list.add(EnumChatFormatting.RED + "Damage: " + damage);
    	}
    }
    
	@SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister register)
    {
		super.func_94581_a(register);
		
	    for(int i = 0; i < this.iconArray.length; i++)
	    {
	    	this.iconArray[i] = register.func_94245_a("troncraft:" + this.func_77658_a().substring(5) + (i + 1));
	    }
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon(ItemStack stack, int renderPass)
	{
	    super.getIcon(stack, renderPass);
	    
	    int id = 0;					//iconArray index	
	    
	    //if Baton is bound
	    if(stack.field_77990_d != null)
	    {
	    	String currentModeStr = stack.field_77990_d.func_74779_i("Mode");
	    	
	    	//check which mode it is on then render it accordingly
		    switch (currentModeStr)
		    {
	    	    case "Normal":
	    	    	id = 0;
	    	    	break;
	    	    case "Sword":
	    	    	id = 1;
	    	    	break;
	    	    case "Pickaxe":
	    	    	id = 2;
	    	    	break;
	    	    case "Shovel":
	    	    	id = 3;
	    	    	break;
	    	    case "Axe":
	    	    	id = 4;
	    	    	break;
	    	    case "Hoe":
	    	    	id = 5;
	    	    	break;	
		    }
	    }
	    return iconArray[id];
	}
	
	//render full 3D while held
	@SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }
    
    //can't enchant book
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
    	return false;
    }
    
    //Tool class of Baton
    public Set<String> getToolClasses(ItemStack stack)
    {
    	Set<String> set = new HashSet<String>();
    	
    	//if Baton is bound to player then displays the allowed tool classes
    	if(stack.field_77990_d != null)
    	{
    		set.add(stack.field_77990_d.func_74779_i("Class"));
    	}
    	
    	return set;
    }
    
    //controls dig speed
    @Override
    public float getDigSpeed(ItemStack stack, Block block, int meta) {
    	//breaks block that is harvestable to the tool that the current mode is
    	if(ForgeHooks.isToolEffective(stack, block, meta))
    	{
    		String itemClass = stack.field_77990_d.func_74779_i("Class");
    		int[] material = stack.field_77990_d.func_74759_k(itemClass);
	        return material[1];	//effeciency
    	}    	
    	return super.getDigSpeed(stack, block, meta);		//original super method
    }
    
    //controls harvest level of a mode
    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        //unbound Baton has no harvest level
        if(stack.field_77990_d == null)
        {
            return -1;
        }
        String batonClass = stack.field_77990_d.func_74779_i("Class");
        
        //if the mode is the asked tool class then returns mode harvest level
        if(batonClass.equals(toolClass))
        {
	        int[] material = stack.field_77990_d.func_74759_k(batonClass);
	        return material[0];	//harvest level
        }
        return -1;
    }
    
	//on right-click
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		//if Baton is unbound
		if(stack.field_77990_d == null)
		{
			if(player.func_70093_af())
			{//if shift is held (the player sneaks) then binds to player
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner", player.getDisplayName());
				stack.field_77990_d.func_74778_a("Mode", "Baton");
				stack.field_77990_d.func_74768_a("Damage", 0);	//no damage
				stack.field_77990_d.func_74778_a("Class", "baton");
				int[] material = {2, 6, 4};	//harvest level, efficiency, damage
				//initializes Baton material values for all tool classes
				stack.field_77990_d.func_74783_a("pickaxe", material);
				stack.field_77990_d.func_74783_a("shovel", material);
				stack.field_77990_d.func_74783_a("axe", material);
				stack.field_77990_d.func_74783_a("sword", material);
				Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
			}
		}
		else if(player.field_71075_bZ.field_75098_d && player.func_70093_af())
		{//if in creative mode and shift is held then binds to player
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", player.getDisplayName());
			stack.field_77990_d.func_74778_a("Mode", "Baton");
			stack.field_77990_d.func_74768_a("Damage", 0);	//no damage
			stack.field_77990_d.func_74778_a("Class", "baton");
			int[] material = {2, 6, 4};
			//initializes Baton material values for all tool classes
			stack.field_77990_d.func_74783_a("pickaxe", material);
			stack.field_77990_d.func_74783_a("shovel", material);
			stack.field_77990_d.func_74783_a("axe", material);
			stack.field_77990_d.func_74783_a("sword", material);
			Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
		}
		else if(player.getDisplayName().equals(stack.field_77990_d.func_74779_i("Owner")))
		{ //if Baton is bound to player and not shift held then changes the mode
			String currentModeStr = stack.field_77990_d.func_74779_i("Mode");
			
			//check which mode it currently is on then set it to next mode
		    switch (currentModeStr)
		    {
	    	    case "Baton":
	    	    	changeMode("Sword", stack, 4);	//mode, item, damage added
	    			addChatMessage(stack, player, world);
	    			Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
	    	    	break;
	    	    case "Sword":
	    	    	changeMode("Pickaxe", stack, 2);	//mode, item, damage added
	    			addChatMessage(stack, player, world);
	    			Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
	    	    	break;
	    	    case "Pickaxe":
	    	    	changeMode("Shovel", stack, 1);	//mode, item, damage added
	    			addChatMessage(stack, player, world);
	    			Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
	    	    	break;
	    	    case "Shovel":
	    	    	changeMode("Axe", stack, 3);	//mode, item, damage added
	    			addChatMessage(stack, player, world);
	    			Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
	    	    	break;
	    	    case "Axe":
	    	    	changeMode("Hoe", stack, 1);	
	    			addChatMessage(stack, player, world);
	    			Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
	    	    	break;
	    	    case "Hoe":
	    	    	changeMode("Baton", stack, 0);	//mode, item, damage added
	    			addChatMessage(stack, player, world);
	    			Troncraft.network.sendToServer(new TajiMessage(stack.field_77990_d));
	    	    	break;	
		    }
		}
		else
		{
			//prepare message components
			ChatComponentText message = new ChatComponentText("This Baton is not bound to you");
			ChatStyle formatting = new ChatStyle();
	    	formatting.func_150238_a(EnumChatFormatting.RED);
	    	formatting.func_150217_b(true);
	    	message.func_150255_a(formatting);
	    	
	    	//prints message if Baton is not bound to players
	    	if(!world.field_72995_K)
	    	{
	    		player.func_145747_a(message);
	    	}
		}
		
		return stack;
	}
    
	//customizes what hoe mode does
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (stack.field_77990_d != null)	//sees if Baton is bound
		{
		    if (!player.func_82247_a(x, y, z, side, stack) || !stack.field_77990_d.func_74779_i("Mode").equals("Hoe"))	//sees if player can't edit or the current mode is not hoe mode
		    {
		    	return false;
		    }
		    else
		    {
		    	if(player.getDisplayName().equals(stack.field_77990_d.func_74779_i("Owner")))	//sees if player is owner
				{
					UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);
		            if (MinecraftForge.EVENT_BUS.post(event))	//post event and sees if it was canceled
		            {
		            	return false;
		            }
		
		            if (event.getResult() == Event.Result.ALLOW)	//if allowed then damage item and done
		            {
		            	stack.func_77972_a(1, player);
		                return true;
		            }
		            else
		            { 	//tills grass or dirt into farmland
		            	Block block = world.func_147439_a(x, y, z);
		                if (side != 0 && world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z) && (block == Blocks.field_150349_c || block == Blocks.field_150346_d))
		                {
		                	block = Blocks.field_150458_ak;
		                    world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, block.field_149762_H.func_150498_e(), (block.field_149762_H.func_150497_c() + 1.0F) / 2.0F, block.field_149762_H.func_150494_d() * 0.8F);
		 
		                    if (world.field_72995_K)
		                    {
		                    	return true;
		                    }
		 
		                    world.func_147449_b(x, y, z, block);
		                    stack.func_77972_a(1, player);
		                    return true;
		                }
		                else
		                {
		                    return false;
		                }
		            }
				}
		    }
		}
		return false;
    }
	
	//private method as the adding chat messages repeats itself so often
	private void addChatMessage(ItemStack stack, EntityPlayer player, World world)
	{
		//prepare message components
		ChatComponentText message = new ChatComponentText("Current Mode: ");
		ChatComponentText message2 = new ChatComponentText(stack.field_77990_d.func_74779_i("Mode"));
		ChatStyle formatting = new ChatStyle();
    	formatting.func_150238_a(EnumChatFormatting.GREEN);
    	formatting.func_150217_b(true);
    	message2.func_150255_a(formatting);	//message 2 is the added part
    	message.func_150257_a(message2);
    	
    	//prints out the message if on server
    	if(!world.field_72995_K)
    	{
    		player.func_145747_a(message);
    	}
	}
	
	//private method as it repeats itself a lot
	private void changeMode(String nextModeStr, ItemStack stack, int damageModifier)
	{
		//if not hoe or baton mode
		if(!nextModeStr.equals("Hoe") && !nextModeStr.equals("Baton"))
	    {
			stack.field_77990_d.func_74778_a("Mode", nextModeStr);				//mode changes
			int damage = damageModifier + stack.field_77990_d.func_74759_k(nextModeStr.toLowerCase())[2];	//calculates damage based on all components
			stack.field_77990_d.func_74768_a("Damage", damage);
			stack.field_77990_d.func_74778_a("Class", nextModeStr.toLowerCase());
	    }
		else if(nextModeStr.equals("Hoe") || nextModeStr.equals("Baton"))
	    {	
			stack.field_77990_d.func_74778_a("Mode", nextModeStr);
			stack.field_77990_d.func_74768_a("Damage", damageModifier);	//damage does not care about component stats in hoe or baton mode
			stack.field_77990_d.func_74778_a("Class", nextModeStr.toLowerCase());
	    }
	}
}
