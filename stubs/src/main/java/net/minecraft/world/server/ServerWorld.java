// Stand-in for the game.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final List<Object[]> pendingBlockTicks = new ArrayList<>(); // position, block, game time
	private long gameTime;

	// a block is scheduled once at a position until its tick runs
	@Override
	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> {
			for (Object[] tick : pendingBlockTicks)
				if (tick[0].equals(pos) && tick[1] == block)
					return;
			pendingBlockTicks.add(new Object[] {pos, block, gameTime + delay});
		};
	}

	// one game tick: runs the scheduled ticks that are due, for blocks still in place
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		// hasTimeLeft is ignored; only game time and block ticks advance here.
		gameTime++;
		List<Object[]> due = new ArrayList<>();
		pendingBlockTicks.removeIf(tick -> (long) tick[2] <= gameTime && due.add(tick));
		for (Object[] tick : due) {
			BlockState state = func_180495_p((BlockPos) tick[0]);
			if (state.func_177230_c() == tick[1])
				state.func_177230_c().func_225534_a_(state, this, (BlockPos) tick[0], field_73012_v);
		}
	}
}
