/*
 * Registers a plain ingot item in CreativeTabs.field_78026_f, stacking to 64, with no behaviour
 * beyond its constructor settings.
 */
package com.elsalor.troncraft.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class EnerginiumIngot extends Item {
	
	public EnerginiumIngot() {
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77625_d(64);
		this.func_111206_d("troncraft:energiniumIngot");
		this.func_77655_b("energiniumIngot");
	}
}
