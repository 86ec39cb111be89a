// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

/** No model formats are loaded by this stand-in: the model it gives draws nothing. */
public class AdvancedModelLoader {
    public static IModelCustom loadModel(final ResourceLocation resource) {
        return new IModelCustom() {
            public void renderAll() {
            }
        };
    }
}
