/*
 * Event handlers for player log-out, key input and log-in. On log-out, every disc the player threw
 * is removed and its stack returned. On the client, a press of the first registered key binding
 * sends a TajiMessageKey with id 0 to the server. On log-in, a fixed set of chat messages is sent
 * to the player.
 */
package com.elsalor.troncraft.events;

import com.elsalor.troncraft.Troncraft;
import com.elsalor.troncraft.entities.IdentityDiscEntity;
import com.elsalor.troncraft.packetHandlers.TajiMessageKey;
import com.elsalor.troncraft.proxies.ClientProxy;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

public class FMLEvents {
	
	/**
	 * On logout, every disc thrown by this player is removed and, unless field_75098_d is set, its
	 * stack goes back to the player's inventory, or to the player's feet when that is full.
	 * Without this, discs would be left behind once their thrower has gone.
	 */
	@SubscribeEvent
	public void killIdentityDiscsOnMultiplayer(PlayerEvent.PlayerLoggedOutEvent event){
		EntityPlayer player = event.player;
		Entity currentEntity;
		// Scans every entity in the player's world list and keeps only discs whose thrower equals
		// this player.
		for(int i = 0; i < player.field_70170_p.field_72996_f.size(); i++){
			currentEntity = (Entity) player.field_70170_p.field_72996_f.get(i);
			// getThrower() is called on every disc found, so each disc in the list must have a
			// thrower for equals to be called safely.
			if(currentEntity instanceof IdentityDiscEntity && ((IdentityDiscEntity) currentEntity).getThrower().equals(player)){
				currentEntity.func_70106_y();
				if(!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_70441_a(((IdentityDiscEntity) currentEntity).drop)){
					player.func_71019_a(((IdentityDiscEntity) currentEntity).drop, false);
				}
			}
		}
	}

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(
    priority = EventPriority.NORMAL,
    receiveCanceled = true)
    public void onEvent(InputEvent.KeyInputEvent event) {
        // Only index 0 is polled, on each key event, so ClientProxy.keyBindings must hold at least
        // one binding before any key is pressed.
        if (ClientProxy.keyBindings[0].func_151468_f()) {
        	// The id 0 matches the binding index checked above.
        	Troncraft.network.sendToServer(new TajiMessageKey(0));

        }
    }
    
	@SubscribeEvent
	public void playerLogOnMessage(PlayerEvent.PlayerLoggedInEvent event){
		// The title is one message made of two joined parts: the first styled AQUA, and the
		// appended part styled WHITE with its own style.
		ChatComponentText message1 = new ChatComponentText("Troncraft");
		ChatStyle message1Style = new ChatStyle();
		message1Style.func_150238_a(EnumChatFormatting.AQUA);
		message1.func_150255_a(message1Style);
		ChatComponentText message6 = new ChatComponentText(" by ExampleDev and SampleDev");
		ChatStyle message6Style = new ChatStyle();
		message6Style.func_150238_a(EnumChatFormatting.WHITE);
		message6.func_150255_a(message6Style);
		message1.func_150257_a(message6);
		// The four messages that follow are separate and each is indented by four spaces. The two
		// middle ones share one style set with func_150217_b(true).
		ChatComponentText message2 = new ChatComponentText("    Dedicated to Monty Oum June 22, 1981 - February 1, 2015");
		ChatComponentText message3 = new ChatComponentText("    \"Never say goodbye, if you don't say goodbye . . . then");
		ChatStyle message3Style = new ChatStyle();
		message3Style.func_150217_b(true);
		message3.func_150255_a(message3Style);
		ChatComponentText message4 = new ChatComponentText("    you aren't really gone, you just aren't here right now\"");
		message4.func_150255_a(message3Style);
		ChatComponentText message5 = new ChatComponentText("    Rest in Peace");
		// Sent in order, so the joined title comes first and the four indented messages follow it.
		event.player.func_145747_a(message1);
		event.player.func_145747_a(message2);
		event.player.func_145747_a(message3);
		event.player.func_145747_a(message4);
		event.player.func_145747_a(message5);
	}
	
}
