// Stand-in for the game.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
	/**
	 * Set at once here; the game injects it.
	 */
	public static Capability<IEnergyStorage> ENERGY = new Capability<>();
}
