/*
 * Runs Troncraft on a client-side host and checks what a player and the renderer see: the five
 * login chat lines and their styles, and the geometry the upgrade item renderers submit under a
 * real OpenGL display. It also checks the bind key's name and category, the bind hint at the end
 * of the tooltips of bindable items, and that every registered item gets an icon in the troncraft
 * domain. The render test needs native OpenGL and an X display, so Assume skips it instead of
 * failing when the environment lacks them. Each test gets its own host, because JUnit creates one
 * instance per test method.
 */
package com.elsalor.troncraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.elsalor.troncraft.proxies.ClientProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/** Troncraft loaded on a client: login chat, upgrade item rendering, key binding and icons. */
public class ClientTest {
    private final Host host = Host.load(Side.CLIENT);

    @Test
    public void loginSendsFiveStyledChatLinesInOrder() {
        EntityPlayerMP steve = host.player("Steve");
        // The login event is posted straight onto the FML bus for a player made with host.player,
        // and the test then reads what arrived in that player's receivedChat list.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(steve));
        List<IChatComponent> chat = steve.receivedChat;
        assertEquals(5, chat.size());
        assertEquals("Troncraft by ExampleDev and SampleDev", chat.get(0).func_150260_c());
        // The first line is checked at two depths: the outer component must be aqua and the first
        // element of the list that func_150253_a returns must be white, so that line mixes two
        // colours.
        assertEquals(EnumChatFormatting.AQUA, chat.get(0).func_150256_b().func_150215_a());
        assertEquals(EnumChatFormatting.WHITE, chat.get(0).func_150253_a().get(0).func_150256_b().func_150215_a());
        assertEquals("    Dedicated to Monty Oum June 22, 1981 - February 1, 2015", chat.get(1).func_150260_c());
        assertEquals("    \"Never say goodbye, if you don't say goodbye . . . then", chat.get(2).func_150260_c());
        assertEquals("    you aren't really gone, you just aren't here right now\"", chat.get(3).func_150260_c());
        assertEquals("    Rest in Peace", chat.get(4).func_150260_c());
        boolean[] italic = {false, false, true, true, false};
        for (int line = 0; line < 5; line++) {
            assertEquals("line " + line, italic[line], chat.get(line).func_150256_b().func_150242_o());
        }
    }

    @Test
    public void upgradeItemsDrawInARealOpenGLContext() throws LWJGLException {
        String os = System.getProperty("os.name"), arch = System.getProperty("os.arch");
        Assume.assumeTrue("Render test skipped: LWJGL 2.9.3 has OpenGL natives for Linux x86_64 only, this is " + os + " " + arch,
                os.startsWith("Linux") && (arch.equals("amd64") || arch.equals("x86_64")));
        Assume.assumeTrue("Render test skipped: no DISPLAY set (start Xvfb :99 and set DISPLAY=:99, as .ci/run does)",
                System.getenv("DISPLAY") != null);
        // A 64 by 64 window is enough, because the test needs a current GL context for glGetError
        // and the modelview stack query, not a visible picture.
        Display.setDisplayMode(new DisplayMode(64, 64));
        Display.create();
        try {
            // As assertVertices reads it, each entry of draws is one draw's vertex list, and each
            // vertex is five doubles: x, y, z, u, v. The list is cleared before each render so the
            // draws of that render start at index 0.
            List<List<double[]>> draws = Tessellator.field_78398_a.draws;
            Item[] upgrades = {Troncraft.pickaxeUpgrade, Troncraft.shovelUpgrade, Troncraft.axeUpgrade, Troncraft.hoeUpgrade,
                    Troncraft.swordUpgrade, Troncraft.sizeUpgrade, Troncraft.armorBootsUpgrade, Troncraft.armorChestplateUpgrade,
                    Troncraft.armorHelmetUpgrade, Troncraft.armorLeggingsUpgrade};
            TextureMap atlas = new TextureMap();
            // Checking the error flag before any rendering means a later GL error can be
            // attributed to the renderer rather than to display setup.
            assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
            for (Item upgrade : upgrades) {
                // The icons are registered into the atlas before getIcon is asked for the icon, so
                // the expected UVs are those of the icon the renderer draws.
                upgrade.func_94581_a(atlas);
                ItemStack stack = new ItemStack(upgrade);
                IIcon icon = upgrade.getIcon(stack, 0);
                draws.clear();
                MinecraftForgeClient.getItemRenderer(stack, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, stack);
                assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
                // One icon pass: one 16x16 quad carrying the whole icon.
                assertEquals(1, draws.size());
                // The inventory quad runs (0,16), (16,16), (16,0), (0,0) in pixels. For example,
                // the corner at y 16 takes vMax and the corner at y 0 takes vMin.
                assertVertices(draws.get(0), new double[][] {
                        {0, 16, 0, icon.func_94209_e(), icon.func_94210_h()}, {16, 16, 0, icon.func_94212_f(), icon.func_94210_h()},
                        {16, 0, 0, icon.func_94212_f(), icon.func_94206_g()}, {0, 0, 0, icon.func_94209_e(), icon.func_94206_g()}});
            }

            ItemStack stack = new ItemStack(Troncraft.sizeUpgrade);
            IIcon icon = Troncraft.sizeUpgrade.getIcon(stack, 0);
            float uMin = icon.func_94209_e(), uMax = icon.func_94212_f(), vMin = icon.func_94206_g(), vMax = icon.func_94210_h();
            draws.clear();
            IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, ItemRenderType.ENTITY);
            renderer.renderItem(ItemRenderType.ENTITY, stack);
            assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
            // A depth of 1 after rendering shows that every matrix the entity renderer pushed was
            // popped again.
            assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
            // Front at z 0 and back at z -1/16, then 16 strips on each of the -x, +x, +y and -y sides.
            assertEquals(6, draws.size());
            // In entity mode the front is mirrored in u, with x 0 taking uMax and x 1 taking uMin.
            // The back face lists the same corners in reverse order at z -0.0625.
            assertVertices(draws.get(0), new double[][] {
                    {0, 0, 0, uMax, vMax}, {1, 0, 0, uMin, vMax}, {1, 1, 0, uMin, vMin}, {0, 1, 0, uMax, vMin}});
            assertVertices(draws.get(1), new double[][] {
                    {0, 1, -0.0625, uMax, vMin}, {1, 1, -0.0625, uMin, vMin}, {1, 0, -0.0625, uMin, vMax}, {0, 0, -0.0625, uMax, vMax}});
            for (int face = 2; face < 6; face++) {
                List<double[]> strips = draws.get(face);
                assertEquals(64, strips.size());
                // Faces 2 and 3 place their strips along x, and faces 4 and 5 along y. Each face
                // holds 16 strips of four vertices, which gives the 64 checked above.
                int axis = face < 4 ? 0 : 1;
                for (int piece = 0; piece < 16; piece++) {
                    double[] first = strips.get(4 * piece);
                    // -x and -y strips on a texel's near edge, +x and +y on its far edge; each samples the texel's centre.
                    assertEquals((piece + (face == 3 || face == 4 ? 1 : 0)) / 16.0, first[axis], 1e-6);
                    // The texel centre counts down from the max edge. For strip 5 on an x face, u
                    // = uMax - 5.5/16 * (uMax - uMin).
                    double texel = axis == 0 ? uMax - (piece + 0.5) / 16 * (uMax - uMin) : vMax - (piece + 0.5) / 16 * (vMax - vMin);
                    assertEquals("face " + face + " strip " + piece, texel, first[3 + axis], 1e-6);
                }
            }
        } finally {
            Display.destroy();
        }
    }

    private static void assertVertices(List<double[]> actual, double[][] expected) {
        // The vertex counts must match before values are compared. Positions and UVs are compared
        // within 1e-6 because the renderer works in floats.
        assertEquals(expected.length, actual.size());
        for (int i = 0; i < expected.length; i++) {
            for (int k = 0; k < 5; k++) {
                assertEquals("vertex " + i + " value " + k, expected[i][k], actual.get(i)[k], 1e-6);
            }
        }
    }

    @Test
    public void bindKeyIsBInTheControlsMenuAndTooltipsAndEveryItemRegistersItsIcons() {
        KeyBinding bind = ClientProxy.keyBindings[0];
        assertEquals("B", Keyboard.getKeyName(bind.func_151463_i()));
        // Both translated strings of the binding, its description and its category, must resolve
        // through StatCollector, so the lang entries for both have to exist.
        assertEquals("Bind Item", StatCollector.func_74838_a(bind.func_151464_g()));
        assertEquals("Troncraft", StatCollector.func_74838_a(bind.func_151466_e()));
        Item[] bindable = {Troncraft.identityDisc, Troncraft.baton, Troncraft.energiniumarmorhelmet,
                Troncraft.energiniumarmorchestplate, Troncraft.energiniumarmorleggings, Troncraft.energiniumarmorboots};
        for (Item item : bindable) {
            List<String> tooltip = new ArrayList<String>();
            // The tooltip is built with a null player and false; only the ending of its first line
            // is checked.
            item.func_77624_a(new ItemStack(item), null, tooltip, false);
            assertTrue(tooltip.toString(), tooltip.get(0).endsWith(" and Press B to bind"));
        }

        for (Item item : GameRegistry.items.values()) {
            // A fresh atlas for each item makes containsValue prove that the icon came from that
            // item's own registration and not from an earlier item's.
            TextureMap atlas = new TextureMap();
            item.func_94581_a(atlas);
            IIcon icon = item.getIcon(new ItemStack(item), 0);
            assertNotNull(item.func_77658_a(), icon);
            assertTrue(item.func_77658_a(), atlas.sprites.containsValue(icon));
            assertTrue(icon.func_94215_i(), icon.func_94215_i().startsWith("troncraft:"));
        }
    }
}
