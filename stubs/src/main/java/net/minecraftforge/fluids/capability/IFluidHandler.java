// Stand-in for the game.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Lacks getTanks and other methods of the game's interface.
 */
public interface IFluidHandler {
	enum FluidAction {
		EXECUTE, SIMULATE
	}

	FluidStack getFluidInTank(int tank);

	int getTankCapacity(int tank);

	int fill(FluidStack resource, FluidAction action);

	FluidStack drain(int maxDrain, FluidAction action);
}
