// Stand-in for the game.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler {
	/**
	 * Set at once here; the game injects it.
	 */
	public static Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>();
}
