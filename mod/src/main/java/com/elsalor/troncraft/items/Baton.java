/*
 * Implements a bound multi-tool item whose state lives entirely in the stack's tag. That state is
 * an owner name, a Modes compound of mode names keyed by index, the Current Mode index, a Damage
 * value, a Uses Left counter and, per tool class, a three-int array of harvest level, dig speed
 * and damage. A right-click by the owner advances Current Mode, recomputes Damage through
 * changeMode, names the new mode in chat and sends the tag to the server with TajiMessage. Mining
 * speed, harvest checks, the hoe action, the info lines and the icon all read the current mode
 * name from Modes and look up that tool's array by the lowercased name. getIcon rebuilds a tag
 * that lacks the 3.0 flag into this layout.
 */
package com.elsalor.troncraft.items;

import com.elsalor.troncraft.Troncraft;
import com.elsalor.troncraft.packetHandlers.TajiMessage;
import com.elsalor.troncraft.proxies.ClientProxy;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;

import org.lwjgl.input.Keyboard;

public class Baton extends Item
{
	/**
	 * Block materials the shovel mode treats as effective even when the block names no harvest
	 * tool; isEffective(String, Material) matches them by identity.
	 */
	private static Material[] shovelMaterials = {Material.field_151577_b,Material.field_151578_c,Material.field_151595_p,Material.field_151597_y,Material.field_151596_z,Material.field_151571_B};
	/**
	 * Pickaxe mode's materials; field_151594_q is also in the axe list, so both modes treat it as
	 * effective.
	 */
	private static Material[] pickaxeMaterials = {Material.field_151576_e,Material.field_151573_f,Material.field_151588_w,Material.field_151592_s,Material.field_76233_E,Material.field_151574_g,Material.field_151594_q};
	/**
	 * Axe mode's materials, searched the same way as the other two lists.
	 */
	private static Material[] axeMaterials = {Material.field_151575_d,Material.field_151584_j,Material.field_151582_l,Material.field_151594_q,Material.field_151570_A,Material.field_151572_C};
	/*
	*		0 = Baton
	*		1 = Sword
	*		2 = Pickaxe
	*		3 = Shovel
	*		4 = Axe
	*		5 = Hoe
	*/
	private IIcon[] iconArray = new IIcon[6];
    /**
     * Sets the creative tab, a texture name and the item name that func_94581_a later cuts down to
     * build the icon names.
     */
    public Baton()
    {
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.func_77625_d(1);
        this.func_111206_d("troncraft:baton");
        func_77655_b("baton");
    }
    /**
     * Without a tag only a bind prompt is added, naming the key of the first client key binding.
     * With a tag it adds owner, mode, an optional tool level, damage and uses left. For example, a
     * tag in Pickaxe mode whose pickaxe array starts with 1 adds the line Tool Level: Stone in
     * dark gray.
     */
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
    	if(itemStack.field_77990_d == null)
    	{
    		list.add(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC + "Hold Baton and Press " + Keyboard.getKeyName(ClientProxy.keyBindings[0].func_151463_i()) + " to bind");
    	}else{
        	
    		String owner = itemStack.field_77990_d.func_74779_i("Owner");
    		int currentModeIndex = itemStack.field_77990_d.func_74762_e("Current Mode");
    		// Requires a Modes compound whenever a tag exists; the mode name comes from it by the
    		// index in Current Mode.
    		NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
    		String mode = modesInstalled.func_74779_i(""+ currentModeIndex);
    		// Tool arrays are keyed by the lowercased mode name; Baton mode has no array, so no
    		// Tool Level line is added for it.
    		int[] materials = itemStack.field_77990_d.func_74759_k(mode.toLowerCase());
    		String toolLevel = "";
    		if(materials.length == 3)
    		{
    			// Only levels 0 to 3 get a name; any other level leaves toolLevel empty and the
    			// line is skipped.
    			switch(materials[0])
    			{
    			case(0):toolLevel = (EnumChatFormatting.DARK_GREEN + "Wood");break;
    			case(1):toolLevel = (EnumChatFormatting.DARK_GRAY + "Stone");break;
    			case(2):toolLevel = (EnumChatFormatting.WHITE + "Iron");break;
    			case(3):toolLevel = (EnumChatFormatting.AQUA + "Diamond");break;
    			}
    		}
    		
    		int usesLeft = itemStack.field_77990_d.func_74762_e("Uses Left");
    		String damage = "" + (itemStack.field_77990_d.func_74762_e("Damage"));
	    	
	    	list.add("Owner: " + owner);
	    	list.add(EnumChatFormatting.GREEN + "Mode: " + mode);
	    	if(!toolLevel.equals(""))
	    	{
	    		list.add("Tool Level: " + toolLevel);
	    	}
	    	list.add(EnumChatFormatting.RED + "Damage: " + damage);
	    	list.add(EnumChatFormatting.BLUE + "Uses Left: " + usesLeft);
    	}
    	
    }
 
    
    /**
     * Registers one icon per baton mode
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        super.func_94581_a(register);
        // Slot i gets troncraft: plus the item name with its first five characters dropped plus
        // i+1, so slots 0 to 5 load baton1 to baton6, as the tests expect.
        for(int i = 0; i < iconArray.length; i++)
        {
        	iconArray[i] = register.func_94245_a("troncraft:" + func_77658_a().substring(5) + (i+1));
        }
    }
    
    /**
     * Called when the held item is rendered.
     */
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack itemStack, int renderPass)
    {	
    	// The superclass result is discarded; the icon depends only on the tag.
    	super.getIcon(itemStack, renderPass);
    	// Index 0 is used for an untagged stack and for any mode name not matched below, which
    	// includes Baton.
    	int id = 0;
	    if(itemStack.field_77990_d != null) 
	    {
	    	// A tag without the 3.0 flag is in the older layout, which has no Modes compound, so
	    	// it must be rebuilt before Modes is read.
	    	if(!itemStack.field_77990_d.func_74767_n("3.0"))
	    	{
	    		this.updateBaton(itemStack);
	    	}
	    	int currentModeIndex = itemStack.field_77990_d.func_74762_e("Current Mode");
	    	NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
	    	String currentMode = modesInstalled.func_74779_i(""+ currentModeIndex);
	    	// Maps the mode name to an icon slot; Pickaxe gives 2, which func_94581_a registered
	    	// as baton3.
	    	switch(currentMode)
	    	{
	    	case("Normal") : id = 0;break;
	    	case("Sword") : id = 1;break;
	    	case("Pickaxe") : id = 2;break;
	    	case("Shovel") : id = 3;break;
	    	case("Axe") : id = 4;break;
	    	case("Hoe") : id = 5;break;
	    	}
	    	
	    }
        return this.iconArray[id];
    }
    
    /**
     * Replaces the whole tag with the current layout, keeping only the owner. The new tag has
     * damage 0, six modes in a fixed order starting at Baton, 251 total and remaining uses, and
     * iron values for all five tool classes. It is sent to the server with TajiMessage so that the
     * server's stack gets the same tag.
     */
    private void updateBaton(ItemStack itemStack)
    {
    	String owner = itemStack.field_77990_d.func_74779_i("Owner");
    	// Owner is read first because this line discards the old tag.
    	itemStack.field_77990_d = new NBTTagCompound();
    	itemStack.field_77990_d.func_74757_a("3.0", true);
    	itemStack.field_77990_d.func_74778_a("Owner", owner);
    	itemStack.field_77990_d.func_74768_a("Damage", 0);
    	itemStack.field_77990_d.func_74768_a("Modes Installed", 6);
    	itemStack.field_77990_d.func_74768_a("Current Mode", 0);
    	
    	NBTTagCompound modesInstalled = new NBTTagCompound();
    	modesInstalled.func_74778_a("0", "Baton");
    	modesInstalled.func_74778_a("1", "Sword");
    	modesInstalled.func_74778_a("2", "Pickaxe");
    	modesInstalled.func_74778_a("3", "Shovel");
    	modesInstalled.func_74778_a("4", "Axe");
    	modesInstalled.func_74778_a("5", "Hoe");
    	itemStack.field_77990_d.func_74782_a("Modes", modesInstalled);
    	itemStack.field_77990_d.func_74768_a("Total Uses", 251);
    	itemStack.field_77990_d.func_74768_a("Uses Left", 251);
    	// Array layout every reader relies on: [0] harvest level, [1] dig speed truncated to int,
    	// [2] damage truncated to int.
    	int[] material = new int[3];
    	material[0] = Item.ToolMaterial.IRON.func_77996_d();
    	material[1] = (int) Item.ToolMaterial.IRON.func_77998_b();
    	material[2] = (int) Item.ToolMaterial.IRON.func_78000_c();
    	itemStack.field_77990_d.func_74783_a("pickaxe", material);
    	itemStack.field_77990_d.func_74783_a("shovel", material);
    	itemStack.field_77990_d.func_74783_a("axe", material);
    	itemStack.field_77990_d.func_74783_a("sword", material);
    	itemStack.field_77990_d.func_74783_a("hoe", material);
    	Troncraft.network.sendToServer(new TajiMessage(itemStack.field_77990_d));
    }
    
    
    /**
     * Render the Baton with a "Tool" feel not a normal item feel
     * @return true
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }
    
    
    
    

    
    
    /**
     * Cannot enchant batons
     * @return false
     */
    public boolean isBookEnchantable(ItemStack itemStack, ItemStack enchantBook)
    {
        return false;
    }

    /**
     * Dig speed of the current mode's material; 0 for an unbound or worn-out baton
     */
    @Override
    public float getDigSpeed(ItemStack itemStack, Block block, int metadata)
    {
    	if(itemStack == null || itemStack.field_77990_d == null || itemStack.field_77990_d.func_74762_e("Uses Left") == 0)
    	{
    		return 0;
    	}
    	// Effective means the block's harvest tool equals the mode name or its material is in that
    	// mode's list. Otherwise the default item speed applies, which is how Baton mode mines
    	// stone at 1.0 in the tests.
    	if(this.isEffective(itemStack, block, metadata))
    	{
    		//Supposer dit que le bloc a le droit d'être cassé
    		int currentModeIndex = itemStack.field_77990_d.func_74762_e("Current Mode");
    		NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
    		String itemClass = modesInstalled.func_74779_i(""+ currentModeIndex).toLowerCase();//Retourne le type de tool(Pickaxe,Axe,etc)
    		int[] material = itemStack.field_77990_d.func_74759_k(itemClass); //Recupere les information du materiel du TAG
    		// Index 1 is the dig speed, stored as an int, so any fraction was dropped when the
    		// array was written.
    		return material[1];
    	}else{
    		return super.getDigSpeed(itemStack, block, metadata);
    	}
    	
    }
    
    /**
     * Uses up one charge when a block that is not instantly broken is mined.
     */
    public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLiving)
    {
        // Zero-hardness blocks cost nothing; any other break lowers Uses Left by one, and the
        // stack must have a tag.
        if (block.func_149712_f(world, x, y, z) != 0.0D)
        {
        	int currentUses = itemStack.field_77990_d.func_74762_e("Uses Left");
        	itemStack.field_77990_d.func_74768_a("Uses Left", currentUses - 1);
        }
        return true;
    }
    
    //Determine if the current block is correct for the baton
    private boolean isEffective(ItemStack itemStack, Block block, int metadata)
    {	
    	// Reads the mode as getToolType does; an exact match with the block's harvest tool for
    	// this metadata wins, otherwise the material lists decide.
    	int currentModeIndex = itemStack.field_77990_d.func_74762_e("Current Mode");
    	NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
    	String harvestClass = modesInstalled.func_74779_i(""+ currentModeIndex).toLowerCase();
    	if(harvestClass.equals(block.getHarvestTool(metadata)))
    	{
    		return true;
    	}else{
    		return isEffective(harvestClass, block.func_149688_o());
    	}
    	
    }
    
    //Whether the material is one the given tool class breaks quickly
    private boolean isEffective(String harvestClass, Material material)
    {
    	// Only pickaxe, shovel and axe have material lists; sword, hoe, baton and any other mode
    	// are never effective by material.
    	switch(harvestClass)
    	{
    		case("pickaxe"):
    			for(int index = 0; index < Baton.pickaxeMaterials.length; index++)
    			{
    				if(Baton.pickaxeMaterials[index] == material)
    				{
    					return true;
    				}
    			}
    			return false;
    		case("shovel"):
    			for(int index = 0; index < Baton.shovelMaterials.length; index++)
    			{
    				if(Baton.shovelMaterials[index] == material)
    				{
    					return true;
    				}
    			}
    			return false;
    		case("axe"):
    			for(int index = 0; index < Baton.axeMaterials.length; index++)
    			{
    				if(Baton.axeMaterials[index] == material)
    				{
    					return true;
    				}
    			}
    			return false;
    		default:
    			return false;
    	}
    }
    
    
    
    /**
     * Materials that pass the first check are harvestable in any mode, tagged or not; others need
     * a tag and a material in the current mode's list. The tag test comes first because
     * getToolType needs a tag.
     */
    @Override
    public boolean canHarvestBlock(Block block, ItemStack itemStack)
    {	
        if (block.func_149688_o().func_76229_l())
        {
            return true;
        }
        return itemStack.func_77978_p() != null && isEffective(this.getToolType(itemStack), block.func_149688_o());
    }
    
    
    /**
     * Returns the stored level only for the class that matches the current mode, so a baton in
     * Pickaxe mode answers -1 for axe; a null or untagged stack also gives -1.
     */
    public int getHarvestLevel(ItemStack itemStack, String toolClass)
    {
    	
    	if(itemStack != null && itemStack.func_77978_p() != null)
    	{
    		if(getToolType(itemStack).equals(toolClass))
    		{
    			int[] material = itemStack.field_77990_d.func_74759_k(getToolType(itemStack));
    			return material[0];
    		}
    		
    	}
    	return -1;
    }
    /**
     * Requires a tag with a Modes compound; the callers shown here check for the tag first.
     */
    public String getToolType(ItemStack itemStack)
    {
    	int currentModeIndex = itemStack.field_77990_d.func_74762_e("Current Mode");
    	NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
    	return modesInstalled.func_74779_i(""+ currentModeIndex).toLowerCase();
    }
    
    /**
     * Only the owner can cycle modes, and ownership is a match between the player's display name
     * and Owner in the tag. Other players get a red bold refusal and an untagged stack gets an
     * unbound notice; the tag stays unchanged in both cases.
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
    	if(itemStack.field_77990_d != null)
    	{
    		//Check le owner
	    	if(player.getDisplayName().equals(itemStack.field_77990_d.func_74779_i("Owner")))
	    	{
		        NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
		    	int currentMode = itemStack.field_77990_d.func_74762_e("Current Mode");
		    	// nextMode only selects the name and damage modifier; changeMode advances Current
		    	// Mode itself with the same wrap. With six modes, index 5 plus 1 is not below 6,
		    	// so the next mode is 0.
		    	int nextMode;
		    	if((currentMode + 1) < itemStack.field_77990_d.func_74762_e("Modes Installed"))
		    	{
		    		nextMode = (currentMode + 1);
		    	}else{
		    		nextMode = 0;
		    	}
		    	// Each case passes a flat modifier (Sword 4, Axe 3, Pickaxe 2, Shovel 1, Hoe 1,
		    	// Baton 0), then announces the mode and sends the updated tag to the server. A
		    	// name with no case changes nothing.
		    	switch(modesInstalled.func_74779_i(""+ nextMode))
		    	{
		    	case("Baton"):this.changeMode("Baton", itemStack, 0);this.addBatonModeChatMessage(itemStack, player, world);Troncraft.network.sendToServer(new TajiMessage(itemStack.field_77990_d));break;
		    	case("Sword"):this.changeMode("Sword", itemStack, 4);this.addBatonModeChatMessage(itemStack, player, world);Troncraft.network.sendToServer(new TajiMessage(itemStack.field_77990_d));break;
		    	case("Pickaxe"):this.changeMode("Pickaxe", itemStack, 2);this.addBatonModeChatMessage(itemStack, player, world);Troncraft.network.sendToServer(new TajiMessage(itemStack.field_77990_d));break;
		    	case("Shovel"):this.changeMode("Shovel", itemStack, 1);this.addBatonModeChatMessage(itemStack, player, world);Troncraft.network.sendToServer(new TajiMessage(itemStack.field_77990_d));break;
		    	case("Axe"):this.changeMode("Axe", itemStack, 3);this.addBatonModeChatMessage(itemStack, player, world);Troncraft.network.sendToServer(new TajiMessage(itemStack.field_77990_d));break;
		    	case("Hoe"):this.changeMode("Hoe", itemStack, 1);this.addBatonModeChatMessage(itemStack, player, world);Troncraft.network.sendToServer(new TajiMessage(itemStack.field_77990_d));break;
		    	}
	    	}else{
		    	ChatComponentText message = new ChatComponentText("This Baton is not bound to you");
		        ChatStyle formatting = new ChatStyle();
		        formatting.func_150238_a(EnumChatFormatting.RED);
		        formatting.func_150217_b(true);
		        message.func_150255_a(formatting);
		        // Chat goes out only on the server side, which is the world the tests click in.
		        if(!world.field_72995_K)
		        {
		        	player.func_145747_a(message);
		        }
		        
	    	}
    	}else{
    		ChatComponentText batonUnbound = new ChatComponentText("This baton is unbound!");
	        ChatStyle formatting = new ChatStyle();
	        formatting.func_150238_a(EnumChatFormatting.RED);
	        formatting.func_150217_b(true);
	        batonUnbound.func_150255_a(formatting);
	        if(!world.field_72995_K)
	        {
	        	player.func_145747_a(batonUnbound);
	        }
    	}
        return itemStack;
    }

    /**
     * Tills only for the owner in Hoe mode when the player may edit the target. If a listener
     * cancels UseHoeEvent, nothing happens; if a listener allows it, the stack takes one damage
     * and the block is left as it is. Otherwise the target must be grass or dirt with air above
     * and the click must not be on side 0. The sound plays on both sides, but only the server
     * turns the block into farmland.
     */
    @Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int xCoord, int yCoord, int zCoord, int side, float hitX, float hitY, float hitZ)
    {	
    	if(itemStack.field_77990_d != null)
    	{
    		int currentModeIndex = itemStack.field_77990_d.func_74762_e("Current Mode");
        	NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
        	String itemClass = modesInstalled.func_74779_i(""+ currentModeIndex);
        	// Edit permission and mode are checked before ownership, so a non-owner is refused
        	// here without any message.
        	if(!player.func_82247_a(xCoord, yCoord, zCoord, side, itemStack) || !itemClass.equals("Hoe"))
            {
        		
                return false;
            }
        	else if(player.getDisplayName().equals(itemStack.field_77990_d.func_74779_i("Owner")))
        	{
        		UseHoeEvent event = new UseHoeEvent(player, itemStack, world, xCoord, yCoord, zCoord);
        		if (MinecraftForge.EVENT_BUS.post(event))
        		{
        			return false;
        		}
        		if (event.getResult() == Event.Result.ALLOW)
        		{
        			itemStack.func_77972_a(1, player);
                    return true;
                }
                Block block = world.func_147439_a(xCoord, yCoord, zCoord);
                if (side != 0 && world.func_147439_a(xCoord, yCoord + 1, zCoord).isAir(world, xCoord, yCoord + 1, zCoord) && (block == Blocks.field_150349_c || block == Blocks.field_150346_d))
                {
                    Block block1 = Blocks.field_150458_ak;
                    world.func_72908_a(xCoord + 0.5F, yCoord + 0.5F, zCoord + 0.5F, block1.field_149762_H.func_150498_e(), (block1.field_149762_H.func_150497_c() + 1.0F) / 2.0F, block1.field_149762_H.func_150494_d() * 0.8F);

                    // The client returns true without changing the block; only the server sets
                    // farmland and damages the stack.
                    if (world.field_72995_K)
                    {
                    	return true;
                    }else{
                        world.func_147449_b(xCoord, yCoord, zCoord, block1);
                        itemStack.func_77972_a(1, player);
                        return true;
                    	
                    }
                }
        	}
    	}

        return false;
    }
    
    /**
     * Called after changeMode, so it reads and announces the new mode in green bold, only on the
     * server side.
     */
    private void addBatonModeChatMessage(ItemStack itemStack, EntityPlayer player, World world)
    {
    	ChatComponentText message = new ChatComponentText("Current Mode: ");
    	int currentModeIndex = itemStack.field_77990_d.func_74762_e("Current Mode");
	    NBTTagCompound modesInstalled = (NBTTagCompound) itemStack.field_77990_d.func_74781_a("Modes");
    	String itemClass = modesInstalled.func_74779_i(""+ currentModeIndex);
    	ChatComponentText message2 = new ChatComponentText(itemClass);
        ChatStyle formatting = new ChatStyle();
        formatting.func_150238_a(EnumChatFormatting.GREEN);
        
        formatting.func_150217_b(true);
        message2.func_150255_a(formatting);
        message.func_150257_a(message2);
        if(!world.field_72995_K)
        {
        	player.func_145747_a(message);
        }
    	
    }
    
    /**
     * Advances Current Mode, wrapping to 0, and writes Damage. Hoe and Baton store the modifier
     * alone. Other modes add [2] of the new mode's tool array; Sword with a stone-damage array
     * stores 4 plus that damage.
     */
    private void changeMode(String nextMode, ItemStack itemStack, int damageModifier)
    {
    	if(nextMode.equals("Hoe") || nextMode.equals("Baton"))
    	{
    		if(nextMode.equals("Hoe") || nextMode.equals("Baton"))
    		{
    			int currentMode = itemStack.field_77990_d.func_74762_e("Current Mode");
            	int numberOfModes = itemStack.field_77990_d.func_74762_e("Modes Installed");
            	if(currentMode < (numberOfModes-1))
            	{
            		itemStack.field_77990_d.func_74768_a("Current Mode", currentMode + 1);
            	}else{
            		itemStack.field_77990_d.func_74768_a("Current Mode", 0);
            	}
    			itemStack.field_77990_d.func_74768_a("Damage",damageModifier);
    		}
    	}else{
    		int currentMode = itemStack.field_77990_d.func_74762_e("Current Mode");
        	int numberOfModes = itemStack.field_77990_d.func_74762_e("Modes Installed");
        	if(currentMode < (numberOfModes-1))
        	{
        		itemStack.field_77990_d.func_74768_a("Current Mode", currentMode + 1);
        	}else{
        		itemStack.field_77990_d.func_74768_a("Current Mode", 0);
        	}
        	// Requires an array under the mode's lowercased name, since index 2 is read directly.
        	int damage = damageModifier + itemStack.field_77990_d.func_74759_k(nextMode.toLowerCase())[2];
			itemStack.field_77990_d.func_74768_a("Damage",damage);
    	}
    	
    }
    

}
