// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Collects quads between startDrawingQuads and draw. Each draw is kept (x, y, z, u, v per vertex)
 * and, when an OpenGL display is up, sent to it.
 */
public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    /** The vertices of every draw so far. */
    public final List<List<double[]>> draws = new ArrayList<List<double[]>>();
    private List<double[]> vertices;
    private int color = 0xFFFFFF;
    private float[] normal;

    public void func_78382_b() {
        vertices = new ArrayList<double[]>();
        normal = null;
    }

    public void func_78378_d(int rgb) { color = rgb; }

    public void func_78375_b(float x, float y, float z) { normal = new float[] {x, y, z}; }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices.add(new double[] {x, y, z, u, v, color});
    }

    public int func_78381_a() {
        if (vertices == null) {
            throw new IllegalStateException("Not tesselating!");
        }
        if (Display.isCreated()) {
            GL11.glBegin(GL11.GL_QUADS);
            if (normal != null) {
                GL11.glNormal3f(normal[0], normal[1], normal[2]);
            }
            for (double[] vertex : vertices) {
                int rgb = (int) vertex[5];
                GL11.glColor3ub((byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb);
                GL11.glTexCoord2d(vertex[3], vertex[4]);
                GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
            }
            GL11.glEnd();
        }
        draws.add(vertices);
        int count = vertices.size();
        vertices = null;
        return count * 32;
    }
}
