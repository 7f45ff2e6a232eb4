/*
 * Registers the "seltetia:nuclear_reactor" block, its item and a tile entity type. On placement
 * the block makes a func_205360_a request with argument 1; each later func_225534_a_ call hands x,
 * y, z and the server world to NuclearReactorUpdateTickProcedure and then makes the same request
 * again. The tile entity holds 10 item slots and an 8000-unit tank that takes only SteamBlock's
 * still or flowing fluid. It saves both with its NBT and offers them through the item and fluid
 * capabilities.
 */
package seltetia.block;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemGroup;
import seltetia.procedures.NuclearReactorUpdateTickProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class NuclearReactorBlock extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:nuclear_reactor")
	public static final Block block = null;
	@ObjectHolder("seltetia:nuclear_reactor")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public NuclearReactorBlock(SeltetiaModElements instance) {
		// Sort id 27 places this element right after CoolingChamberBlock at 26.
		super(instance, 27);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraProgressionsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// block is read when the event fires, so it must already be registered.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("nuclear_reactor"));
		}
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 25f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("nuclear_reactor");
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// This first request starts the chain that func_225534_a_ renews after each run of the
			// procedure.
			world.func_205220_G_().func_205360_a(pos, this, 1);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			{
				// A fresh map is built on every run; x, y and z are the block's integer
				// coordinates taken from pos.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				$_dependencies.put("world", world);
				NuclearReactorUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// The request is made after the procedure call, so if the procedure throws, no new
			// request is made.
			world.func_205220_G_().func_205360_a(pos, this, 1);
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends TileEntity {
		/**
		 * Ten slots, saved under "Items".
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(10);
		/**
		 * The check reads SteamBlock.still and SteamBlock.flowing each time a fluid is offered;
		 * any other fluid is refused.
		 */
		private final FluidTank fluidTank = new FluidTank(8000, fs -> fs.getFluid() == SteamBlock.still || fs.getFluid() == SteamBlock.flowing);
		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState state, CompoundNBT nbt) {
			super.func_230337_a_(state, nbt);
			inventory.deserializeNBT(nbt.func_74775_l("Items"));
			// Items come from the nested "Items" tag, while the tank reads from the root compound.
			fluidTank.readFromNBT(nbt);
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT nbt) {
			nbt.func_218657_a("Items", inventory.serializeNBT());
			// Items are written first, then the tank writes into the same root compound, and super
			// adds the base data last.
			return super.func_189515_b(fluidTank.writeToNBT(nbt));
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
			if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return LazyOptional.of(() -> inventory).cast();
			// facing is not checked, so both capabilities are offered on every side.
			if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
				return LazyOptional.of(() -> fluidTank).cast();
			return super.getCapability(capability, facing);
		}
	}
}
