// Stand-in for the game.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack stack;
	private final BlockPos pos;

	// pos: the block the item is used on; for a block item, where the block goes
	public ItemUseContext(World world, PlayerEntity player, ItemStack stack, BlockPos pos) {
		this.world = world;
		this.player = player;
		this.stack = stack;
		this.pos = pos;
	}

	public World func_195991_k() {
		return world;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public ItemStack func_195996_i() {
		return stack;
	}

	public BlockPos func_195995_a() {
		return pos;
	}
}
