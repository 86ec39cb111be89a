/*
 * Copies a tag received in a TajiMessage onto the item that the local client player holds.
 * onMessage reads the player from the Minecraft client instance, not from the message context, and
 * returns null so no reply is sent.
 */
package com.elsalor.troncraft.packetHandlers;

import com.elsalor.troncraft.items.Baton;
import com.elsalor.troncraft.items.EnerginiumArmorBoots;
import com.elsalor.troncraft.items.EnerginiumArmorChestplate;
import com.elsalor.troncraft.items.EnerginiumArmorHelmet;
import com.elsalor.troncraft.items.EnerginiumArmorLeggings;
import com.elsalor.troncraft.items.IdentityDisc;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.item.ItemStack;

public class TajiMessageHandler implements IMessageHandler<TajiMessage, IMessage> {

    @Override
    public IMessage onMessage(TajiMessage message, MessageContext ctx) {

        EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
        ItemStack itemStack = player.func_70694_bm();

        // Only an IdentityDisc, the four Energinium armor pieces or a Baton accept the tag; an
        // empty hand or any other item leaves everything unchanged.
        if(itemStack != null && (itemStack.func_77973_b() instanceof IdentityDisc || itemStack.func_77973_b() instanceof EnerginiumArmorBoots || itemStack.func_77973_b() instanceof EnerginiumArmorChestplate || itemStack.func_77973_b() instanceof EnerginiumArmorHelmet || itemStack.func_77973_b() instanceof EnerginiumArmorLeggings || itemStack.func_77973_b() instanceof Baton)){
            // The held tag is replaced when the stack has no tag yet, when its Owner string equals
            // the message's Owner, or when the player's field_75098_d capability flag is set.
            if(itemStack.field_77990_d == null || (itemStack.field_77990_d.func_74779_i("Owner").equals(message.getTag().func_74779_i("Owner")) || player.field_71075_bZ.field_75098_d))
                itemStack.field_77990_d = message.getTag();
        }

        return null;
    }
}
