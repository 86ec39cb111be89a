/*
 * Drives the identity disc item and its flying entity through the Host harness, on the server
 * side. A bound disc is thrown by calling the held item's func_77659_a, and the world is then
 * advanced tick by tick with tick(). The helpers find the disc in a world's entity list, count a
 * player's discs by their Owner tag, fill the main inventory and locate a dropped stack. The tests
 * combine them to follow how a flight ends: hitting a mob and coming back, bouncing off stone, the
 * 200-tick limit, a save and load, and logout. In the full-inventory cases the disc's drop stack
 * ends up at the thrower's feet.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elsalor.troncraft.entities.IdentityDiscEntity;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import org.junit.Test;

/** The identity disc thrown, flying through the server world's ticks, saved, and called back at logout. */
public class IdentityDiscTest {

    /**
     * Calls the held stack's item handler and returns what it gives; the tests ignore that result
     * and read the held stack itself.
     */
    static ItemStack throwHeld(EntityPlayer player) {
        ItemStack held = player.func_70694_bm();
        return held.func_77973_b().func_77659_a(held, player.field_70170_p, player);
    }

    static IdentityDiscEntity disc(World world) {
        IdentityDiscEntity found = null;
        // Keeps overwriting found, so with several discs present it gives the last one in the
        // list, and null when there is none.
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof IdentityDiscEntity) {
                found = (IdentityDiscEntity) entity;
            }
        }
        return found;
    }

    /** Binds a new disc to the player, throws it and gives the disc in flight. */
    static IdentityDiscEntity throwNewDisc(EntityPlayerMP player) {
        Host.bind(player, Troncraft.identityDisc);
        throwHeld(player);
        return disc(player.field_70170_p);
    }

    static int discsHeld(EntityPlayer player, String owner) {
        int count = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            // Looks only in the main inventory array, summing field_77994_a over identityDisc
            // stacks whose Owner tag equals the given name.
            if (stack != null && stack.func_77973_b() == Troncraft.identityDisc && owner.equals(stack.field_77990_d.func_74779_i("Owner"))) {
                count += stack.field_77994_a;
            }
        }
        return count;
    }

    static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Each call is one world update, and the tests count these calls to time a flight.
            world.func_72939_s();
        }
    }

    @Test
    public void ownerThrowsTheDiscOthersAreRefused() {
        Host host = Host.load(Side.SERVER);
        EntityPlayerMP alice = host.connect("Alice");
        ItemStack disc = Host.bind(alice, Troncraft.identityDisc);
        assertEquals("Alice", disc.field_77990_d.func_74779_i("Owner"));

        EntityPlayerMP bob = host.player("Bob");
        ItemStack alicesDisc = Host.hold(bob, disc.func_77946_l());
        // Bob holds a copy of Alice's bound disc, so the throw is refused: the stack stays at 1,
        // no disc appears, and he gets one red chat line.
        throwHeld(bob);
        assertEquals(1, alicesDisc.field_77994_a);
        assertEquals(null, disc(host.serverWorld));
        assertEquals("This Identity Disc is not bound to you", bob.receivedChat.get(0).func_150261_e());
        assertSame(EnumChatFormatting.RED, bob.receivedChat.get(0).func_150256_b().func_150215_a());

        // With field_75098_d set, the throw leaves the stack at 1; once it is cleared, the next
        // throw uses the stack up.
        alice.field_71075_bZ.field_75098_d = true;
        throwHeld(alice);
        assertEquals(1, disc.field_77994_a);
        alice.field_71075_bZ.field_75098_d = false;
        throwHeld(alice);
        assertEquals(0, disc.field_77994_a);
        IdentityDiscEntity thrown = disc(host.serverWorld);
        assertEquals(4, host.serverWorld.field_72996_f.size());
        // The flying disc carries its own drop stack, a separate object of count 1 that keeps the
        // Owner tag; this is what later comes back or is dropped.
        assertNotSame(disc, thrown.drop);
        assertEquals(1, thrown.drop.field_77994_a);
        assertEquals("Alice", thrown.drop.field_77990_d.func_74779_i("Owner"));
    }

    @Test
    public void clientCopyOfAThrownDiscFliesWithItsThrower() throws ReflectiveOperationException {
        Host host = Host.load(Side.SERVER);
        // The server disc is mirrored into the client world, and both worlds then tick three
        // times.
        IdentityDiscEntity shown = (IdentityDiscEntity) EntityRegistry.spawnOnClient(throwNewDisc(host.connect("Alice")), host.clientWorld);
        tick(host.serverWorld, 3);
        tick(host.clientWorld, 3);
        // The client copy is still alive, takes Minecraft's player (the client copy of Alice made
        // by Host.connect) as its thrower, and has dropped no item.
        assertFalse(shown.field_70128_L);
        assertSame(Minecraft.func_71410_x().field_71439_g, shown.getThrower());
        for (Entity entity : host.clientWorld.field_72996_f) {
            assertFalse(entity instanceof EntityItem);
        }
    }

    @Test
    public void discHitsAMobCutsLeavesBouncesOffStoneComesBackOrEndsAfter200Ticks() {
        Host host = Host.load(Side.SERVER);
        EntityPlayerMP alice = host.connect("Alice");
        alice.func_70107_b(0.5, 0, 0.5);
        Host.bind(alice, Troncraft.identityDisc);
        EntityLiving mob = new EntityLiving(host.serverWorld) {};
        mob.func_70107_b(0.5, 0, 5.5);
        host.serverWorld.func_72838_d(mob);
        throwHeld(alice);
        IdentityDiscEntity thrown = disc(host.serverWorld);
        // The mob is placed 5 further along the third argument of func_70107_b, and the disc's
        // field_70179_y starts at 1.5.
        assertEquals(1.5, thrown.field_70179_y, 1e-9);

        tick(host.serverWorld, 4);
        assertEquals(13.0F, mob.func_110143_aJ(), 1e-4F);
        // After four ticks the mob has been hit once, and field_70179_y has turned to −1.35, that
        // is −0.9 × 1.5: reversed and slowed by a tenth.
        assertEquals(-1.35, thrown.field_70179_y, 1e-9);
        tick(host.serverWorld, 3);
        // Three ticks on the way back end the flight: the disc is dead and out of the list, and
        // Alice holds one disc again.
        assertTrue(thrown.field_70128_L);
        assertFalse(host.serverWorld.field_72996_f.contains(thrown));
        assertEquals(1, discsHeld(alice, "Alice"));

        // Thrown the other way (yaw 180: towards -z): leaves are cut, stone turns it back.
        host.serverWorld.func_147449_b(0, 1, -3, Blocks.field_150362_t);
        host.serverWorld.func_147449_b(0, 1, -6, Blocks.field_150348_b);
        alice.field_70177_z = 180.0F;
        throwHeld(alice);
        thrown = disc(host.serverWorld);
        tick(host.serverWorld, 2);
        assertSame(Blocks.field_150350_a, host.serverWorld.func_147439_a(0, 1, -3));
        // Cutting the leaves leaves the value at −1.5. Only the stone reverses it, to 1.35 = 0.9 ×
        // 1.5, and the stone block stays.
        assertEquals(-1.5, thrown.field_70179_y, 1e-9);
        tick(host.serverWorld, 2);
        assertSame(Blocks.field_150348_b, host.serverWorld.func_147439_a(0, 1, -6));
        assertEquals(1.35, thrown.field_70179_y, 1e-9);
        tick(host.serverWorld, 3);
        // Three more ticks bring it back, so no disc is left in the world.
        assertEquals(null, disc(host.serverWorld));

        // Thrown straight up, it meets nothing: after 200 ticks it is removed and the stack returned.
        alice.field_70125_A = -90.0F;
        throwHeld(alice);
        // At 199 ticks the disc is still alive; the 200th tick removes it and the stack is back
        // with Alice.
        tick(host.serverWorld, 199);
        assertFalse(disc(host.serverWorld).field_70128_L);
        tick(host.serverWorld, 1);
        assertEquals(null, disc(host.serverWorld));
        assertEquals(1, discsHeld(alice, "Alice"));
    }

    @Test
    public void savedDiscLoadsWithItsStackAndDropsItWithoutThrower() {
        Host host = Host.load(Side.SERVER);
        EntityPlayerMP alice = host.connect("Alice");
        NBTTagCompound saved = new NBTTagCompound();
        // The disc in flight is written to NBT while its thrower is connected.
        throwNewDisc(alice).func_70014_b(saved);

        // Host.load with a side already set does not load again and only makes a new pair of
        // worlds, so Alice is absent here.
        World elsewhere = Host.load(Side.SERVER).serverWorld;
        IdentityDiscEntity loaded = new IdentityDiscEntity(elsewhere);
        // Reading the tag rebuilds the drop stack with the same item and the same Owner.
        loaded.func_70037_a(saved);
        assertSame(Troncraft.identityDisc, loaded.drop.func_77973_b());
        assertEquals("Alice", loaded.drop.field_77990_d.func_74779_i("Owner"));

        elsewhere.func_72838_d(loaded);
        // With no thrower present, one tick leaves a single entity in the world: an EntityItem
        // holding the very drop object, with the disc itself gone.
        elsewhere.func_72939_s();
        EntityItem dropped = (EntityItem) elsewhere.field_72996_f.get(0);
        assertEquals(1, elsewhere.field_72996_f.size());
        assertSame(loaded.drop, dropped.func_92059_d());
    }

    static void fillInventory(EntityPlayer player) {
        for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) {
            // Every main slot gets a fresh stack, so no slot is left empty.
            player.field_71071_by.field_70462_a[i] = new ItemStack(Items.field_151042_j);
        }
    }

    /** The stack of the one EntityItem lying at the player's position. */
    static ItemStack droppedAt(EntityPlayer player) {
        ItemStack found = null;
        for (Entity entity : player.field_70170_p.field_72996_f) {
            if (entity instanceof EntityItem) {
                // Fails on a second EntityItem, so exactly one is allowed, and it must lie at the
                // player's field_70165_t and field_70161_v.
                assertEquals(null, found);
                assertEquals(player.field_70165_t, entity.field_70165_t, 1e-9);
                assertEquals(player.field_70161_v, entity.field_70161_v, 1e-9);
                found = ((EntityItem) entity).func_92059_d();
            }
        }
        return found;
    }

    @Test
    public void discThatFindsTheInventoryFullIsDroppedAtTheThrowersFeet() {
        // Caught back after hitting a mob.
        Host host = Host.load(Side.SERVER);
        EntityPlayerMP alice = host.connect("Alice");
        EntityLiving mob = new EntityLiving(host.serverWorld) {};
        mob.func_70107_b(0, 0, 5);
        host.serverWorld.func_72838_d(mob);
        IdentityDiscEntity thrown = throwNewDisc(alice);
        // Filled after the throw, because the disc is held in the current slot, which
        // fillInventory would overwrite.
        fillInventory(alice);
        // Seven ticks, four out to the mob and three back, as in the flight test with the same 5
        // between them.
        tick(host.serverWorld, 7);
        assertTrue(thrown.field_70128_L);
        assertSame(thrown.drop, droppedAt(alice));

        // Ended after 200 ticks.
        host = Host.load(Side.SERVER);
        alice = host.connect("Alice");
        alice.field_70125_A = -90.0F;
        thrown = throwNewDisc(alice);
        fillInventory(alice);
        // The full 200-tick limit, with the disc thrown straight up so it hits nothing.
        tick(host.serverWorld, 200);
        assertSame(thrown.drop, droppedAt(alice));

        // Called back at logout.
        host = Host.load(Side.SERVER);
        alice = host.connect("Alice");
        thrown = throwNewDisc(alice);
        fillInventory(alice);
        // Posting the logout event on the FML bus is enough, with no tick, to call the disc back.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(alice));
        assertSame(thrown.drop, droppedAt(alice));
    }

    @Test
    public void olderDiscBindsOnASneakingRightClickAndFindsItsThrowerAfterAReload() {
        Host host = Host.load(Side.SERVER);
        EntityPlayerMP alice = host.connect("Alice");
        // A com.elsalor.troncraft.IdentityDisc, a class apart from Troncraft.identityDisc, held
        // without Host.bind.
        ItemStack stack = Host.hold(alice, new ItemStack(new com.elsalor.troncraft.IdentityDisc()));
        alice.func_70095_a(true);
        // With func_70095_a(true) the right-click writes the Owner tag instead of throwing; set
        // false, the next click throws and uses the stack up.
        throwHeld(alice);
        assertEquals("Alice", stack.field_77990_d.func_74779_i("Owner"));
        alice.func_70095_a(false);
        throwHeld(alice);
        assertEquals(0, stack.field_77994_a);
        // The entity at index 1 is taken as the thrown disc, of
        // com.elsalor.troncraft.IdentityDiscEntity rather than entities.IdentityDiscEntity.
        NBTTagCompound saved = new NBTTagCompound();
        ((com.elsalor.troncraft.IdentityDiscEntity) host.serverWorld.field_72996_f.get(1)).func_70014_b(saved);

        // Loaded again at 0, 0, 0, on stone, while the thrower's inventory is full.
        host = Host.load(Side.SERVER);
        alice = host.connect("Alice");
        // The new Alice is put at 3, 0, 3, away from the disc's spot, so a drop found at her
        // position shows the loaded disc found her.
        alice.func_70107_b(3, 0, 3);
        com.elsalor.troncraft.IdentityDiscEntity loaded = new com.elsalor.troncraft.IdentityDiscEntity(host.serverWorld);
        loaded.func_70037_a(saved);
        // Stone goes at the disc's spot before the disc is added to the world.
        host.serverWorld.func_147449_b(0, 0, 0, Blocks.field_150348_b);
        host.serverWorld.func_72838_d(loaded);
        fillInventory(alice);
        host.serverWorld.func_72939_s();
        // One tick ends the flight, and with her inventory full the stack lands at her feet, still
        // bound to Alice.
        assertTrue(loaded.field_70128_L);
        assertEquals("Alice", droppedAt(alice).field_77990_d.func_74779_i("Owner"));
    }

    @Test
    public void logoutCallsBackOnlyThatPlayersDiscs() {
        Host host = Host.load(Side.SERVER);
        EntityPlayerMP alice = host.connect("Alice");
        IdentityDiscEntity alicesDisc = throwNewDisc(alice);
        EntityPlayerMP bob = host.connect("Bob");
        IdentityDiscEntity bobsDisc = throwNewDisc(bob);

        // Only Alice's disc is called back: she holds one again, while Bob's disc flies on and he
        // holds none.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(alice));
        assertTrue(alicesDisc.field_70128_L);
        assertEquals(1, discsHeld(alice, "Alice"));
        assertFalse(bobsDisc.field_70128_L);
        assertEquals(0, discsHeld(bob, "Bob"));
    }
}
