/*
 * Handles a key-press message on the server by creating, or changing the owner of, the NBT tag on
 * the item that the sending player holds. Only index 0 is acted on. An untagged disc, armor piece
 * or baton gets a fresh tag with the sender's display name as Owner plus values for its type. A
 * stack that already has a tag gets only its Owner overwritten, and only when the sender's
 * field_75098_d flag is set. After each change the whole tag is sent back to that player as a
 * TajiMessage, so that TajiMessageHandler can copy it onto the client's held stack.
 */
package com.elsalor.troncraft.packetHandlers;

import com.elsalor.troncraft.Troncraft;
import com.elsalor.troncraft.items.Baton;
import com.elsalor.troncraft.items.EnerginiumArmorBoots;
import com.elsalor.troncraft.items.EnerginiumArmorChestplate;
import com.elsalor.troncraft.items.EnerginiumArmorHelmet;
import com.elsalor.troncraft.items.EnerginiumArmorLeggings;
import com.elsalor.troncraft.items.IdentityDisc;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class TajiMessageKeyHandler implements IMessageHandler<TajiMessageKey, IMessage> {

    @Override
    public IMessage onMessage(TajiMessageKey message, MessageContext ctx) {

        int keyPressedIndex = message.getKeyBindingIndex();
        // ctx.getServerHandler() gives the sending player, so this handler relies on the message
        // arriving on the server side.
        ItemStack stack = ctx.getServerHandler().field_147369_b.func_70694_bm();

        // Any index other than 0, or an empty hand, falls through to return null without touching
        // the stack.
        if(keyPressedIndex == 0 && stack != null){
            // Only untagged stacks are initialized here; an untagged item of any other class stays
            // untagged and no reply is sent.
            if(stack.field_77990_d == null){
                if(stack.func_77973_b() instanceof IdentityDisc) {
                    stack.field_77990_d = new NBTTagCompound();
                    stack.field_77990_d.func_74778_a("Owner", ctx.getServerHandler().field_147369_b.getDisplayName());
                    // The NBTTagCompound instance now on the server stack is sent; the client
                    // handler stores it when its own stack has no tag, the Owner strings match, or
                    // its flag is set.
                    Troncraft.network.sendTo(new TajiMessage(stack.field_77990_d), ctx.getServerHandler().field_147369_b);
                }
                else if(stack.func_77973_b() instanceof EnerginiumArmorBoots){
                    // All four armor pieces store Level "Leather" and equal starting values for
                    // Total Durability and Durability Left; only that value differs: boots 65,
                    // chestplate 80, helmet 55, leggings 75.
                    stack.field_77990_d = new NBTTagCompound();
                    stack.field_77990_d.func_74778_a("Owner", ctx.getServerHandler().field_147369_b.getDisplayName());
                    stack.field_77990_d.func_74778_a("Level", "Leather");
                    stack.field_77990_d.func_74768_a("Total Durability", 65);
                    stack.field_77990_d.func_74768_a("Durability Left", 65);
                    Troncraft.network.sendTo(new TajiMessage(stack.field_77990_d), ctx.getServerHandler().field_147369_b);
                }
                else if(stack.func_77973_b() instanceof EnerginiumArmorChestplate){
                    stack.field_77990_d = new NBTTagCompound();
                    stack.field_77990_d.func_74778_a("Owner", ctx.getServerHandler().field_147369_b.getDisplayName());
                    stack.field_77990_d.func_74778_a("Level", "Leather");
                    stack.field_77990_d.func_74768_a("Total Durability", 80);
                    stack.field_77990_d.func_74768_a("Durability Left", 80);
                    Troncraft.network.sendTo(new TajiMessage(stack.field_77990_d), ctx.getServerHandler().field_147369_b);
                }
                else if(stack.func_77973_b() instanceof EnerginiumArmorHelmet){
                    stack.field_77990_d = new NBTTagCompound();
                    stack.field_77990_d.func_74778_a("Owner", ctx.getServerHandler().field_147369_b.getDisplayName());
                    stack.field_77990_d.func_74778_a("Level", "Leather");
                    stack.field_77990_d.func_74768_a("Total Durability", 55);
                    stack.field_77990_d.func_74768_a("Durability Left", 55);
                    Troncraft.network.sendTo(new TajiMessage(stack.field_77990_d), ctx.getServerHandler().field_147369_b);
                }
                else if(stack.func_77973_b() instanceof EnerginiumArmorLeggings){
                    stack.field_77990_d = new NBTTagCompound();
                    stack.field_77990_d.func_74778_a("Owner", ctx.getServerHandler().field_147369_b.getDisplayName());
                    stack.field_77990_d.func_74778_a("Level", "Leather");
                    stack.field_77990_d.func_74768_a("Total Durability", 75);
                    stack.field_77990_d.func_74768_a("Durability Left", 75);
                    Troncraft.network.sendTo(new TajiMessage(stack.field_77990_d), ctx.getServerHandler().field_147369_b);
                }
                else if(stack.func_77973_b() instanceof Baton) {
                    // The baton gets the largest tag: a boolean under "3.0", Owner, Damage 0, mode
                    // data, use counts and one material array for each tool type.
                    stack.field_77990_d = new NBTTagCompound();
                    stack.field_77990_d.func_74757_a("3.0", true);
                    stack.field_77990_d.func_74778_a("Owner", ctx.getServerHandler().field_147369_b.getDisplayName());
                    stack.field_77990_d.func_74768_a("Damage", 0);
                    // Modes Installed is 2, matching the two entries written into the Modes
                    // compound below under the keys "0" and "1".
                    stack.field_77990_d.func_74768_a("Modes Installed", 2);
                    stack.field_77990_d.func_74768_a("Current Mode", 0);
                    // Mode names are keyed by their index written as a string, giving 0 "Baton"
                    // and 1 "Pickaxe".
                    NBTTagCompound modesInstalled = new NBTTagCompound();
                    modesInstalled.func_74778_a("0", "Baton");
                    modesInstalled.func_74778_a("1", "Pickaxe");
                    stack.field_77990_d.func_74782_a("Modes", modesInstalled);
                    // Total Uses and Uses Left both start at 132, so a new baton begins with all
                    // its uses.
                    stack.field_77990_d.func_74768_a("Total Uses", 132);
                    stack.field_77990_d.func_74768_a("Uses Left", 132);
                    // The same three STONE values are stored under all five tool keys, so every
                    // tool key starts with identical values.
                    int[] material = new int[3];
                    // The two casts below truncate any fractional result toward zero, so a value
                    // such as 4.5 would be stored as 4.
                    material[0] = Item.ToolMaterial.STONE.func_77996_d();
                    material[1] = (int) Item.ToolMaterial.STONE.func_77998_b();
                    material[2] = (int) Item.ToolMaterial.STONE.func_78000_c();
                    stack.field_77990_d.func_74783_a("pickaxe", material);
                    stack.field_77990_d.func_74783_a("shovel", material);
                    stack.field_77990_d.func_74783_a("axe", material);
                    stack.field_77990_d.func_74783_a("sword", material);
                    stack.field_77990_d.func_74783_a("hoe", material);
                    Troncraft.network.sendTo(new TajiMessage(stack.field_77990_d), ctx.getServerHandler().field_147369_b);
                }
            }
            else {
                // A stack that already has a tag gets a new owner only when the sender's
                // field_75098_d flag is set and the item is one of the six handled classes;
                // otherwise nothing changes and no reply is sent.
                if(ctx.getServerHandler().field_147369_b.field_71075_bZ.field_75098_d && (stack.func_77973_b() instanceof IdentityDisc || stack.func_77973_b() instanceof EnerginiumArmorBoots || stack.func_77973_b() instanceof EnerginiumArmorChestplate || stack.func_77973_b() instanceof EnerginiumArmorHelmet || stack.func_77973_b() instanceof EnerginiumArmorLeggings || stack.func_77973_b() instanceof Baton)) {
                    // Only Owner is overwritten; Level, durability, modes and every other existing
                    // key keep their values.
                    stack.field_77990_d.func_74778_a("Owner", ctx.getServerHandler().field_147369_b.getDisplayName());
                    Troncraft.network.sendTo(new TajiMessage(stack.field_77990_d), ctx.getServerHandler().field_147369_b);
                }
            }
        }
        // There is no direct reply; the client learns of changes only through the explicit sendTo
        // calls above.
        return null;
    }
}
