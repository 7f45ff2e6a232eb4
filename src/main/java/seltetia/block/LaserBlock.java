/*
 * A horizontally facing laser block that runs a procedure on a repeating timer. initElements
 * queues a block supplier and a BlockItem supplier. The item supplier reads the static block
 * field, which is null until Forge injects the registered block, so it must run only after block
 * registration. Once placed, the block schedules a tick 10 game ticks ahead. Each tick passes the
 * block's coordinates and world to LaseronUpdateTickProcedure and then schedules the next one.
 */
package seltetia.block;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemGroup;
import seltetia.procedures.LaseronUpdateTickProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class LaserBlock extends SeltetiaModElements.ModElement {
	/**
	 * Declared final and null, but Forge fills it by reflection with the block registered as
	 * seltetia:laser; reading it earlier gives null.
	 */
	@ObjectHolder("seltetia:laser")
	public static final Block block = null;
	public LaserBlock(SeltetiaModElements instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraProgressionsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses the vanilla horizontal facing property, so only the four horizontal directions
		 * are valid values.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 25f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			// North is only the default; placement replaces it through the placement-state method
			// below.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("laser");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added to the state container here, or setting it in the constructor
			// and at placement would fail because the property would be unknown.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Takes the opposite of the placer's horizontal facing, so the front points back at
			// the player: a player looking east places a west-facing block.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Starts the loop: the first scheduled tick fires 10 ticks after the block is added,
			// even when it is moved rather than freshly placed.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			{
				// The procedure gets its inputs only through this map: the x, y and z coordinates
				// as integers plus the server world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				$_dependencies.put("world", world);
				LaseronUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// Rescheduling after each run keeps the block ticking every 10 ticks; without this
			// line the procedure would run only once after placement.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}
	}
}
