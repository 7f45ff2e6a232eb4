// Stand-in for the game.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
	public static FluidAttributes.Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		// Textures are ignored; the game's builder keeps them.
		return new FluidAttributes.Builder();
	}

	public static class Builder {
	}
}
