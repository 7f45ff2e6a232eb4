/*
 * Runs one update tick for a tapping block at x, y, z. When at least one of the four horizontal
 * neighbours at the same height is the rubberwood block, a 1-in-100 roll may drop one raw rubber
 * item and add 1 to a counter. That counter is a double stored under key "2" in the tile data at
 * the tap's own position, so it persists between calls. Once the counter is above 25, each
 * rubberwood neighbour is replaced by the state built from Blocks.field_196617_K, and the counter
 * is set back to 0.
 */
package seltetia.procedures;

import seltetia.SeltetiaMod;
import seltetia.SeltetiaModElements;
import seltetia.block.RubberwoodBlock;
import seltetia.item.RawRubberItem;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@SeltetiaModElements.ModElement.Tag
public class TreeTapUpdateTickProcedure extends SeltetiaModElements.ModElement {
	public TreeTapUpdateTickProcedure(SeltetiaModElements instance) {
		super(instance, 129);
	}

	/**
	 * Each required key is checked in turn, and the call returns on the first null value. The
	 * warning is logged only when the key is absent; a key that is present but mapped to null
	 * returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency x for procedure TreeTapUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency y for procedure TreeTapUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency z for procedure TreeTapUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency world for procedure TreeTapUpdateTick!");
			return;
		}
		// Each coordinate may arrive as an Integer or a Double; any other type fails the cast.
		// Block positions later use (int), which truncates toward zero.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The neighbour tests are ORed and short-circuit, so the first rubberwood match skips the
		// rest. The 0.1 roll comes after them, so it is only made when a neighbour matches.
		if (((RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))))
				.func_177230_c()
				|| (RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
						.func_177230_c()
				|| (RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c()
				|| (RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c())
				&& Math.random() < 0.1) {
			// This second 0.1 roll is nested inside the first, so a tick with a rubberwood
			// neighbour drops and counts with chance 0.1 × 0.1 = 0.01.
			if (Math.random() < 0.1) {
				// The item is spawned at the raw x, y, z coordinates, not at the centre of the
				// block.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
							new ItemStack(RawRubberItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					// This writes the stored value plus 1. The anonymous reader returns -1 when
					// there is no tile entity, but the write is already skipped in that case, so
					// -1 + 1 is never stored.
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("2", ((1) + (new Object() {
							public double getValue(BlockPos pos, String tag) {
								TileEntity tileEntity = world.func_175625_s(pos);
								if (tileEntity != null)
									return tileEntity.getTileData().func_74769_h(tag);
								return -1;
							}
						}.getValue(new BlockPos((int) x, (int) y, (int) z), "2"))));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
		// The count is read again on every call, not only after a successful roll. Without a tile
		// entity it reads -1, so replacement cannot happen. Starting from 0, the 26th increment
		// makes it 26, which is above 25 and triggers the replacement.
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "2")) > 25) {
			// The four neighbours are tested independently in the order z+1, z-1, x+1, x-1, so
			// every adjacent rubberwood block is replaced, not just the first one found.
			if ((RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z + 1));
					BlockState _bs = Blocks.field_196617_K.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// Each property of the old state is looked up by name on the new block. Only
					// properties the new block also has are copied across, and the rest are
					// dropped.
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								// A value the new property does not accept throws, and the empty
								// catch keeps the state built so far.
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if ((RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z - 1));
					BlockState _bs = Blocks.field_196617_K.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if ((RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c()) {
				{
					BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
					BlockState _bs = Blocks.field_196617_K.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if ((RubberwoodBlock.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c()) {
				{
					BlockPos _bp = new BlockPos((int) (x - 1), (int) y, (int) z);
					BlockState _bs = Blocks.field_196617_K.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// The reset runs after the neighbours have been replaced. Setting 0 means another 26
			// successful rolls are needed before the next replacement.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("2", 0);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
		}
	}
}
