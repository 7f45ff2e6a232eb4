// Stand-in for the game.
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.INBT;

public class FluidStack implements INBT {
	/**
	 * Forge's EMPTY uses the empty fluid, not null.
	 */
	public static final FluidStack EMPTY = new FluidStack(null, 0);
	private final Fluid fluid;
	private final int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public boolean isEmpty() {
		return fluid == null || amount <= 0;
	}

	public Fluid getFluid() {
		return fluid;
	}

	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}
}
