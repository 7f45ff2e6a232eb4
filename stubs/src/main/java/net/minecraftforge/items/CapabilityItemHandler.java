// Stand-in for the game.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
	/**
	 * Set directly here, whereas Forge starts it null and injects it.
	 */
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
