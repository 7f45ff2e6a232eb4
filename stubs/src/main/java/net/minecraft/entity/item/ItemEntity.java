// Stand-in for the game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		item = stack;
	}

	public ItemStack func_92059_d() {
		return item;
	}

	/**
	 * Does nothing here; the game's sets the pickup delay.
	 */
	public void func_174867_a(int ticks) {
	}
}
