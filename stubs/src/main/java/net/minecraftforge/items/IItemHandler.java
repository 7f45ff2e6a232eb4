// Stand-in for the game.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Only two of Forge's methods are declared here.
 */
public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	ItemStack extractItem(int slot, int amount, boolean simulate);
}
