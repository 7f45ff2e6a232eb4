// Stand-in for the game.
package net.minecraft.world;

import java.util.ArrayList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class Explosion {
	private final World world;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final Explosion.Mode mode;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	// breaks every block within its radius, unless it is harmless
	public void func_77279_a(boolean spawnParticles) {
		if (mode == Explosion.Mode.NONE)
			return;
		// Ignores blast resistance, drops no items and hurts no entity, unlike the game.
		for (BlockPos pos : new ArrayList<>(world.blocks.keySet()))
			if (Math.pow(pos.func_177958_n() - x, 2) + Math.pow(pos.func_177956_o() - y, 2) + Math.pow(pos.func_177952_p() - z, 2) <= size * size)
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
