// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;

/** An atlas of 16x16 sprites, 16 to a row, each name given its own cell. */
public class TextureMap implements IIconRegister {
    public final Map<String, IIcon> sprites = new LinkedHashMap<String, IIcon>();

    public IIcon func_94245_a(String name) {
        IIcon icon = sprites.get(name);
        if (icon == null) {
            icon = new Sprite(name, sprites.size() % 16, sprites.size() / 16);
            sprites.put(name, icon);
        }
        return icon;
    }

    private static class Sprite implements IIcon {
        private final String name;
        private final int column;
        private final int row;

        Sprite(String name, int column, int row) {
            this.name = name;
            this.column = column;
            this.row = row;
        }

        public int func_94211_a() { return 16; }

        public int func_94216_b() { return 16; }

        public float func_94209_e() { return column / 16.0F; }

        public float func_94212_f() { return (column + 1) / 16.0F; }

        public float func_94206_g() { return row / 16.0F; }

        public float func_94210_h() { return (row + 1) / 16.0F; }

        public String func_94215_i() { return name; }
    }
}
