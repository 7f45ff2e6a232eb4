/*
 * Checks whether the sixteen blocks forming the outer ring of a 5×5 square, centred on the given
 * position and at the same height, are all assembling tables. The block at the position becomes
 * the LaseronBlock default state when they are, and the LaserBlock default state otherwise. The
 * procedure reads x, y, z and world from the dependency map. On the server it then stores the
 * result as the boolean "Laser" in the new block's tile-entity data and sends a block update.
 */
package seltetia.procedures;

import seltetia.SeltetiaMod;
import seltetia.SeltetiaModElements;
import seltetia.block.AssemblingTableBlock;
import seltetia.block.LaserBlock;
import seltetia.block.LaseronBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@SeltetiaModElements.ModElement.Tag
public class LaseronUpdateTickProcedure extends SeltetiaModElements.ModElement {
	public LaseronUpdateTickProcedure(SeltetiaModElements instance) {
		super(instance, 97);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key mapped to null returns silently. Either way the
		// procedure stops before touching the world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency x for procedure LaseronUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency y for procedure LaseronUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency z for procedure LaseronUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency world for procedure LaseronUpdateTick!");
			return;
		}
		// Integer values are widened to double; any other type is cast to Double, so a value of
		// another type throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The checks form an AND chain. The first needs allTables to be false, which it always is
		// at this point, so it only tests the block. Each later check needs the previous result
		// true, so one missing table keeps every later step false. For example, a missing table at
		// (x-1, y, z+2) sets false at the third check, and all thirteen checks after it stay
		// false.
		boolean allTables = false;
		// The (int) casts truncate toward zero, so offsets land on the intended blocks when x, y
		// and z are whole numbers.
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 2)))
				.func_177230_c() && false == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 0), (int) (y), (int) (z + 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		// The first six checks cover the three middle cells of the z+2 and z-2 rows.
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 0), (int) (y), (int) (z - 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		// This check and the next four walk the x-2 column from z-2 to z+2, corners included; the
		// five after them do the same for the x+2 column.
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z - 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z - 1)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 0)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 1)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 2), (int) (y), (int) (z + 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z - 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z - 1)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 0)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 1)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		if (AssemblingTableBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 2), (int) (y), (int) (z + 2)))
				.func_177230_c() && true == allTables) {
			allTables = true;
		} else {
			allTables = false;
		}
		// Flag 3 both triggers a neighbour update and sends the change to clients.
		if (true == allTables) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LaseronBlock.block.func_176223_P(), 3);
		} else {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), LaserBlock.block.func_176223_P(), 3);
		}
		// func_201670_d is true on a client world, so the data write and the resync happen only on
		// the server.
		if (!world.func_201670_d()) {
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			// The tile entity is read after the replacement, so it belongs to the newly placed
			// block. If that block has none, nothing is stored.
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a("Laser", (allTables));
			// Passing the same state as old and new forces clients to resync the block and its
			// data. This step is skipped when the world is not a World instance.
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
	}
}
