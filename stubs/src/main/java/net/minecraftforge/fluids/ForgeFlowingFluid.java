// Stand-in for the game.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	/**
	 * Properties are ignored; the game keeps the fluids and attributes they give.
	 */
	protected ForgeFlowingFluid(ForgeFlowingFluid.Properties properties) {
	}

	public static class Flowing extends ForgeFlowingFluid {
		public Flowing(ForgeFlowingFluid.Properties properties) {
			super(properties);
		}
	}

	public static class Source extends ForgeFlowingFluid {
		public Source(ForgeFlowingFluid.Properties properties) {
			super(properties);
		}
	}

	public static class Properties {
		public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
		}
	}
}
