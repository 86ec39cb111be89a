/*
 * Draws a textured OBJ model for a tile entity, loading the model and texture once in the
 * constructor and reusing them on each render call, which binds the texture and draws the whole
 * model at the given offset.
 */
package com.elsalor.troncraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class TestRender extends TileEntitySpecialRenderer {




	private IModelCustom myModel;
	private ResourceLocation myTexture;

	private ResourceLocation model = new ResourceLocation("troncraft","models/test.obj");


	public TestRender()
	{

		myModel = AdvancedModelLoader.loadModel(model);

		myTexture = new ResourceLocation("troncraft", "textures/entity/test.png");




	}
	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks){
		
		// The push/pop pair keeps this translation from carrying over to whatever is drawn after
		// this tile entity.
		GL11.glPushMatrix();
		
		GL11.glTranslated(x, y, z);

		Minecraft.func_71410_x().field_71446_o.func_110577_a(this.myTexture);

		myModel.renderAll();


		GL11.glPopMatrix();

	}






}
