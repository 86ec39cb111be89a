/*
 * Draws an item as stacked icon layers, each tinted with its own colour. renderItem asks the item
 * for up to ten icons, using the holder's in-use stack and use count when a player entity is
 * supplied and is using an item. It keeps the non-null icons, works out each icon's texture
 * bounds, and emits geometry through the Tessellator between a matrix push and pop. In the
 * inventory each layer is one flat 16x16 quad; otherwise it is a thin slab with front and back
 * faces plus one side strip per texel column or row. handleRenderType accepts only INVENTORY and
 * ENTITY, and shouldUseRenderHelper turns on only the bobbing and rotation helpers.
 */
package com.elsalor.troncraft.renderers;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class UpgradeItemRenderer implements IItemRenderer{
	/**
	 * Number of layer indices (0 to 9) requested from the item's getIcon.
	 */
	private static final int	toolIcons	= 10;

	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type.equals(ItemRenderType.INVENTORY) || type.equals(ItemRenderType.ENTITY);
	}

	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		if(helper == ItemRendererHelper.ENTITY_BOBBING || helper == ItemRendererHelper.ENTITY_ROTATION) return true;
		return false;
	}
	
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		Item tool = item.func_77973_b();
		boolean isInventory = (type == ItemRenderType.INVENTORY);
		Entity ent = null;
		
		// The second data entry is cast to Entity and taken as the stack's holder; with fewer
		// entries, no holder is used.
		if(data.length > 1){
			ent = (Entity) data[1];
		}
		int iconParts = toolIcons;
		IIcon[] tempParts = new IIcon[iconParts];

		// The labelled block lets the in-use path leave with break and skip the plain icon lookup.
		iconLookup:
		{
			if(!isInventory && ent instanceof EntityPlayer){
				EntityPlayer player = (EntityPlayer) ent;
				ItemStack itemInUse = player.func_71011_bu();
		
				if(itemInUse != null){
					int useCount = player.func_71052_bv();
		
					for(int i = iconParts; i-- > 0;){
						tempParts[i] = tool.getIcon(item, i, player, itemInUse, useCount);
					}
		
					break iconLookup;
				}
			}
		
			for(int i = iconParts; i-- > 0;){
				tempParts[i] = tool.getIcon(item, i);
			}
		}
		
		// Pack the non-null icons to the front of the array
		int count = 0;
		IIcon[] parts = new IIcon[iconParts];
		
		// Example: layers [A, null, B, then seven nulls] give parts [A, B], eight nulls in count,
		// and two layers left to draw.
		for(int i = 0; i < iconParts; ++i){
			IIcon part = tempParts[i];
		
			if(part == null){
				++count;
			}else{
				parts[i - count] = part;
			}
		}
		
		iconParts -= count;
		
		// Kept at one or more so the per-layer arrays below are never zero length.
		if(iconParts <= 0){
			iconParts = 1;
		}
		
		Tessellator tess = Tessellator.field_78398_a;
		float[] xMax = new float[iconParts];
		float[] yMin = new float[iconParts];
		float[] xMin = new float[iconParts];
		float[] yMax = new float[iconParts];
		float depth = 0.0625F;
		float[] width = new float[iconParts];
		float[] height = new float[iconParts];
		float[] xDiff = new float[iconParts];
		float[] yDiff = new float[iconParts];
		float[] xSub = new float[iconParts];
		float[] ySub = new float[iconParts];
		
		for(int i = 0; i < iconParts; ++i){
			IIcon icon = parts[i];
		
			xMin[i] = icon.func_94209_e();
			xMax[i] = icon.func_94212_f();
			yMin[i] = icon.func_94206_g();
			yMax[i] = icon.func_94210_h();
			width[i] = icon.func_94211_a();
			height[i] = icon.func_94216_b();
			// The Diff values run from max toward min; the Sub values are half a texel. Example: a
			// 16-texel icon spanning 0.0625 in U has xSub = 0.5 * 0.0625 / 16, about 0.00195.
			xDiff[i] = xMin[i] - xMax[i];
			yDiff[i] = yMin[i] - yMax[i];
			xSub[i] = 0.5F * (xMax[i] - xMin[i]) / width[i];
			ySub[i] = 0.5F * (yMax[i] - yMin[i]) / height[i];
		}
		
		GL11.glPushMatrix();
		// One colour per layer, from the item's func_82790_a with that layer's index.
		int[] color = new int[iconParts];
		
		for(int i = 0; i < iconParts; ++i){
			color[i] = item.func_77973_b().func_82790_a(item, i);
		}
		
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// Inventory path: lighting is turned off and alpha test on while the flat quads are drawn,
		// then both are switched back.
		if(type == ItemRenderType.INVENTORY){
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glDisable(GL11.GL_BLEND);
			tess.func_78382_b();
		
			for(int i = 0; i < iconParts; ++i){
				tess.func_78378_d(color[i]);
				tess.func_78374_a(0.0D, 16.0D, 0.0D, xMin[i], yMax[i]);
				tess.func_78374_a(16.0D, 16.0D, 0.0D, xMax[i], yMax[i]);
				tess.func_78374_a(16.0D, 0.0D, 0.0D, xMax[i], yMin[i]);
				tess.func_78374_a(0.0D, 0.0D, 0.0D, xMin[i], yMin[i]);
			}
		
			tess.func_78381_a();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glEnable(GL11.GL_BLEND);
		}else{
			switch(type){
				case EQUIPPED:
					GL11.glTranslatef(0.0F, -0.25F, 0.0F);
					break;
				case ENTITY:
					// The ENTITY case moves the slab by -0.5 in x and by the slab depth in z.
					GL11.glTranslatef(-0.5F, 0.0F, depth);
					break;
				default:
					break;
			}
		
			// Front face at z = 0 over the unit square; U runs from xMax at x = 0 to xMin at x =
			// 1.
			tess.func_78382_b();
			tess.func_78375_b(0.0F, 0.0F, 1.0F);
		
			for(int i = 0; i < iconParts; ++i){
				tess.func_78378_d(color[i]);
				tess.func_78374_a(0.0D, 0.0D, 0.0D, xMax[i], yMax[i]);
				tess.func_78374_a(1.0D, 0.0D, 0.0D, xMin[i], yMax[i]);
				tess.func_78374_a(1.0D, 1.0D, 0.0D, xMin[i], yMin[i]);
				tess.func_78374_a(0.0D, 1.0D, 0.0D, xMax[i], yMin[i]);
			}
		
			tess.func_78381_a();
			// Back face at z = -depth (0.0625), with its vertices in reverse order from the front
			// face.
			tess.func_78382_b();
			tess.func_78375_b(0.0F, 0.0F, -1.0F);
		
			for(int i = 0; i < iconParts; ++i){
				tess.func_78378_d(color[i]);
				tess.func_78374_a(0.0D, 1.0D, -depth, xMax[i], yMin[i]);
				tess.func_78374_a(1.0D, 1.0D, -depth, xMin[i], yMin[i]);
				tess.func_78374_a(1.0D, 0.0D, -depth, xMin[i], yMax[i]);
				tess.func_78374_a(0.0D, 0.0D, -depth, xMax[i], yMax[i]);
			}
		
			tess.func_78381_a();
			tess.func_78382_b();
			tess.func_78375_b(-1.0F, 0.0F, 0.0F);
		
			// Side faces: one thin strip per texture pixel column/row
			for(int i = 0; i < iconParts; ++i){
				tess.func_78378_d(color[i]);
				float partWidth = width[i];
				float maxCoord = xMax[i];
				float coordDiff = xDiff[i];
				float subOffset = xSub[i];
				// Example: width 16 gives 16 strips at pos 0, 1/16 and so on; iconPos starts half
				// a texel inside xMax and steps toward xMin, so each strip samples the middle of
				// one texel column.
				int pieceCount = (int) partWidth;
		
				for(int piece = 0; piece < pieceCount; ++piece){
					float pos = piece / partWidth;
					float iconPos = maxCoord + coordDiff * pos - subOffset;
					tess.func_78374_a(pos, 0.0D, -depth, iconPos, yMax[i]);
					tess.func_78374_a(pos, 0.0D, 0.0D, iconPos, yMax[i]);
					tess.func_78374_a(pos, 1.0D, 0.0D, iconPos, yMin[i]);
					tess.func_78374_a(pos, 1.0D, -depth, iconPos, yMin[i]);
				}
			}
		
			tess.func_78381_a();
			tess.func_78382_b();
			tess.func_78375_b(1.0F, 0.0F, 0.0F);
		
			for(int i = 0; i < iconParts; ++i){
				tess.func_78378_d(color[i]);
				float partWidth = width[i];
				float maxCoord = xMax[i];
				float coordDiff = xDiff[i];
				float subOffset = xSub[i];
				// This side uses posEnd, one texel later than pos, so its strips sit on the far
				// edge of each column, from 1/16 up to 1 for a 16-wide icon.
				float unitStep = 1.0F / partWidth;
				int pieceCount = (int) partWidth;
		
				for(int piece = 0; piece < pieceCount; ++piece){
					float pos = piece / partWidth;
					float iconPos = maxCoord + coordDiff * pos - subOffset;
					float posEnd = pos + unitStep;
					tess.func_78374_a(posEnd, 1.0D, -depth, iconPos, yMin[i]);
					tess.func_78374_a(posEnd, 1.0D, 0.0D, iconPos, yMin[i]);
					tess.func_78374_a(posEnd, 0.0D, 0.0D, iconPos, yMax[i]);
					tess.func_78374_a(posEnd, 0.0D, -depth, iconPos, yMax[i]);
				}
			}
		
			tess.func_78381_a();
			tess.func_78382_b();
			tess.func_78375_b(0.0F, 1.0F, 0.0F);
		
			for(int i = 0; i < iconParts; ++i){
				tess.func_78378_d(color[i]);
				float partHeight = height[i];
				float maxCoord = yMax[i];
				float coordDiff = yDiff[i];
				float subOffset = ySub[i];
				// Same stepping along y: strips at posEnd, sampling rows from yMax toward yMin.
				float unitStep = 1.0F / partHeight;
				int pieceCount = (int) partHeight;
		
				for(int piece = 0; piece < pieceCount; ++piece){
					float pos = piece / partHeight;
					float iconPos = maxCoord + coordDiff * pos - subOffset;
					float posEnd = pos + unitStep;
					tess.func_78374_a(0.0D, posEnd, 0.0D, xMax[i], iconPos);
					tess.func_78374_a(1.0D, posEnd, 0.0D, xMin[i], iconPos);
					tess.func_78374_a(1.0D, posEnd, -depth, xMin[i], iconPos);
					tess.func_78374_a(0.0D, posEnd, -depth, xMax[i], iconPos);
				}
			}
		
			tess.func_78381_a();
			tess.func_78382_b();
			tess.func_78375_b(0.0F, -1.0F, 0.0F);
		
			for(int i = 0; i < iconParts; ++i){
				tess.func_78378_d(color[i]);
				float partHeight = height[i];
				float maxCoord = yMax[i];
				float coordDiff = yDiff[i];
				float subOffset = ySub[i];
				int pieceCount = (int) partHeight;
		
				// The opposite y side places strips at pos instead, from 0 up to one texel short
				// of 1.
				for(int piece = 0; piece < pieceCount; ++piece){
					float pos = piece / partHeight;
					float iconPos = maxCoord + coordDiff * pos - subOffset;
					tess.func_78374_a(1.0D, pos, 0.0D, xMin[i], iconPos);
					tess.func_78374_a(0.0D, pos, 0.0D, xMax[i], iconPos);
					tess.func_78374_a(0.0D, pos, -depth, xMax[i], iconPos);
					tess.func_78374_a(1.0D, pos, -depth, xMin[i], iconPos);
				}
			}
		
			tess.func_78381_a();
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		}
		
		// Pops the matrix pushed before the colour lookup, which undoes the ENTITY translation.
		GL11.glPopMatrix();
	}

}
