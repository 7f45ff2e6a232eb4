package seltetia;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

// the game around the tests: the mod loaded once by the start command, worlds, players and ticks
final class Game {
	/**
	 * Console output of the one mod load; null until load() has run without throwing.
	 */
	private static String printed;

	/**
	 * Synchronized so test classes that start together still load the mod only once.
	 */
	static synchronized String load() throws Exception {
		if (printed == null) {
			PrintStream out = System.out;
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			System.setOut(new PrintStream(buffer, true, "UTF-8"));
			try {
				Launcher.main(new String[] {"target/classes"});
			} finally {
				// Restored even if the launch throws; printed then stays null and the next call
				// launches again.
				System.setOut(out);
			}
			printed = buffer.toString("UTF-8");
		}
		return printed;
	}

	static ServerPlayerEntity player(ServerWorld world) {
		return new ServerPlayerEntity(world);
	}

	// a player right-clicks with the stack at the position
	static void use(ServerWorld world, ItemStack stack, BlockPos pos) {
		stack.func_77973_b().func_195939_a(new ItemUseContext(world, player(world), stack, pos));
	}

	static void place(ServerWorld world, Block block, BlockPos pos) {
		use(world, new ItemStack(block, 1), pos);
	}

	static void tick(ServerWorld world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72835_b(() -> true);
	}

	// the chunk saved and loaded again: the block's new tile entity reads what the old one wrote
	static void reload(ServerWorld world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		CompoundNBT nbt = world.func_175625_s(pos).func_189515_b(new CompoundNBT());
		// Removed without drops; setting the state again gives a fresh tile entity to read the
		// saved tags.
		world.func_175655_b(pos, false);
		world.func_180501_a(pos, state, 3);
		world.func_175625_s(pos).func_230337_a_(state, nbt);
	}

	// as /data merge block x y z {ForgeData:{...}} does
	static void mergeForgeData(ServerWorld world, BlockPos pos, CompoundNBT forgeData) {
		// Everything is written first so the tags outside ForgeData survive the read.
		CompoundNBT nbt = world.func_175625_s(pos).func_189515_b(new CompoundNBT());
		nbt.func_218657_a("ForgeData", forgeData);
		world.func_175625_s(pos).func_230337_a_(world.func_180495_p(pos), nbt);
	}
}
