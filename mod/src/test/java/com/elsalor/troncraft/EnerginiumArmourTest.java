/*
 * Checks the energinium armour set through the Host harness. Pieces are bound to a player with
 * Host.bind and then used through direct calls on the item. One test follows right-click equipping
 * and the per-slot isValidArmor checks. One follows damage taken while the pieces are worn, along
 * with each piece's durability tag. The last reads the tooltip lines before and after binding.
 * pieces() fixes the slot order every test indexes by, and each test calls Host.load first so
 * Troncraft is loaded and fresh worlds exist.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.common.ISpecialArmor;

import org.junit.Test;

/** The energinium armour pieces equipped, worn against hits, and their tooltips. */
public class EnerginiumArmourTest {

    /** The pieces by armour slot, boots 0 to helmet 3. */
    static Item[] pieces() {
        // Built anew on each call from Troncraft's static fields, so it reflects whatever
        // Host.load has set them to.
        return new Item[] {Troncraft.energiniumarmorboots, Troncraft.energiniumarmorleggings,
                Troncraft.energiniumarmorchestplate, Troncraft.energiniumarmorhelmet};
    }

    /**
     * Goes through the item's own func_77659_a with the clicking player's world, so the item's
     * owner checks see that player rather than whoever bound the stack.
     */
    static void rightClick(EntityPlayer player, ItemStack stack) {
        stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
    }

    @Test
    public void ownerEquipsABoundPieceIntoItsOwnEmptySlot() {
        Host host = Host.load(Side.CLIENT);
        EntityPlayerMP alice = host.connect("Alice");
        EntityPlayerMP bob = host.player("Bob");
        // Slot runs from boots at 0 to helmet at 3, matching both pieces() and the index into the
        // armour array field_70460_b.
        for (int slot = 0; slot < 4; slot++) {
            Item item = pieces()[slot];
            ItemStack piece = Host.bind(alice, item);
            // Bob clicking Alice's bound piece must leave his matching slot empty and the stack's
            // field_77994_a at 1.
            rightClick(bob, piece);
            assertNull(bob.func_82169_q(slot));
            assertEquals(1, piece.field_77994_a);

            rightClick(alice, piece);
            // Alice's click moves the piece into her armour slot and takes field_77994_a to 0, and
            // the worn stack keeps the Owner tag.
            assertEquals(0, piece.field_77994_a);
            ItemStack worn = alice.field_71071_by.field_70460_b[slot];
            assertEquals("Alice", worn.field_77990_d.func_74779_i("Owner"));
            ItemStack second = Host.bind(alice, item);
            // A second bound piece clicked while the slot is taken stays at 1, and the first worn
            // stack remains in place.
            rightClick(alice, second);
            assertEquals(1, second.field_77994_a);
            assertSame(worn, alice.func_82169_q(slot));

            for (int armorType = 0; armorType < 4; armorType++) {
                // Only armorType 3 - slot is accepted, so boots in slot 0 pair with type 3 and the
                // helmet in slot 3 pairs with type 0.
                assertEquals(armorType == 3 - slot, item.isValidArmor(worn, armorType, alice));
            }
            // The type the game reads to place the piece, on a shift-click for one.
            assertEquals(3 - slot, ((ItemArmor) item).field_77881_a);
            // The right type still fails for a player who isn't the owner, and for an untagged
            // stack in the owner's hands.
            assertFalse(item.isValidArmor(worn, 3 - slot, bob));
            assertFalse(item.isValidArmor(new ItemStack(item), 3 - slot, alice));

            ItemStack unbound = Host.hold(alice, new ItemStack(item));
            rightClick(alice, unbound);
            // Each pass adds exactly one chat line to Alice, from this unbound click. The earlier
            // refused click and the occupied-slot click add none, so index slot finds this pass's
            // line and the total after four passes is 4.
            IChatComponent message = alice.receivedChat.get(slot);
            assertEquals(true, message.func_150261_e().endsWith(" not bound to you"));
            assertSame(EnumChatFormatting.RED, message.func_150256_b().func_150215_a());
        }
        assertEquals(4, alice.receivedChat.size());
    }

    @Test
    public void wornPiecesCutAPlayersHurtByTheirLevel() {
        Host host = Host.load(Side.CLIENT);
        EntityPlayerMP alice = host.connect("Alice");
        int[] leatherPoints = {1, 2, 3, 1};
        ItemStack[] worn = alice.field_71071_by.field_70460_b;
        for (int slot = 0; slot < 4; slot++) {
            // Bound in hand by Host.bind, then set straight into the armour array without any
            // right-click.
            worn[slot] = Host.bind(alice, pieces()[slot]);
        }
        // The last bound stack is both worn and held, so emptying the hand leaves it only in the
        // helmet slot.
        Host.hold(alice, null);

        alice.func_70097_a(DamageSource.field_76377_j, 10.0F);
        // The leather points add up to 1 + 2 + 3 + 1 = 7, and each point cuts 4%. The 10-point hit
        // therefore becomes 10 × (1 − 0.28) = 7.2, and health falls from 20 to 12.8.
        assertEquals(20.0F - 10.0F * (1 - 0.04F * 7), alice.func_110143_aJ(), 1e-4F);
        int[] durability = {65, 75, 80, 55};
        for (int slot = 0; slot < 4; slot++) {
            ((ISpecialArmor) pieces()[slot]).damageArmor(alice, worn[slot], DamageSource.field_76377_j, 10, slot);
            // damageArmor takes one from each piece's Durability Left tag whatever amount is
            // passed (here 10), and the armour display still reads the leather points.
            assertEquals(durability[slot] - 1, worn[slot].field_77990_d.func_74762_e("Durability Left"));
            assertEquals(leatherPoints[slot], ((ISpecialArmor) pieces()[slot]).getArmorDisplay(alice, worn[slot], slot));
        }

        // This second source is not reduced at all: 12.8 − 10 leaves exactly 2.8.
        alice.func_70097_a(DamageSource.field_76380_i, 10.0F);
        assertEquals(2.8F, alice.func_110143_aJ(), 1e-4F);

        // Unbound pieces put on with a shift-click give no protection.
        EntityPlayerMP bob = host.player("Bob");
        for (int slot = 0; slot < 4; slot++) {
            bob.field_71071_by.field_70460_b[slot] = new ItemStack(pieces()[slot]);
            // Untagged stacks placed directly into the slots show 0 armour points.
            assertEquals(0, ((ISpecialArmor) pieces()[slot]).getArmorDisplay(bob, bob.field_71071_by.field_70460_b[slot], slot));
        }
        bob.func_70097_a(DamageSource.field_76377_j, 10.0F);
        // With no protection the full 10 lands, so Bob ends at 10.
        assertEquals(10.0F, bob.func_110143_aJ(), 1e-4F);

        EntityLiving mob = new EntityLiving(host.serverWorld) {};
        // The same 10, dealt through a source built from Alice, leaves the mob at 10, so her worn
        // pieces don't cut the damage she deals.
        mob.func_70097_a(DamageSource.func_76365_a(alice), 10.0F);
        assertEquals(10.0F, mob.func_110143_aJ(), 1e-4F);
    }

    @Test
    public void tooltipsPromptForBindingOrShowOwnerLevelAndDurability() {
        Host host = Host.load(Side.CLIENT);
        EntityPlayerMP alice = host.connect("Alice");
        String[] names = {"boots", "leggings", "chestplate", "helmet"};
        int[] durability = {65, 75, 80, 55};
        for (int slot = 0; slot < 4; slot++) {
            Item item = pieces()[slot];
            List<String> lines = new ArrayList<String>();
            // An unbound stack gives a single prompt line that names the piece.
            item.func_77624_a(new ItemStack(item), alice, lines, false);
            assertEquals(Arrays.asList(EnumChatFormatting.GRAY + "" + EnumChatFormatting.ITALIC
                    + "Hold " + names[slot] + " and Press B to bind"), lines);

            lines.clear();
            item.func_77624_a(Host.bind(alice, item), alice, lines, false);
            // Once bound, the three lines come in the order owner, level, durability, with the
            // same per-slot starting durability as in the damage test.
            assertEquals(Arrays.asList("Owner: Alice", "Level: " + EnumChatFormatting.DARK_GREEN + "Leather",
                    EnumChatFormatting.BLUE + "Durability Left: " + durability[slot]), lines);
        }
    }
}
