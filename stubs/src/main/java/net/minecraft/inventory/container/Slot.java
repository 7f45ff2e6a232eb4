// Stand-in for the game.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Slot {
	public abstract ItemStack func_75211_c();

	public abstract ItemStack func_75209_a(int amount);

	/**
	 * Returns the stack without marking the slot changed, unlike the game, which does.
	 */
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		return stack;
	}
}
