/*
 * Registers the "seltetia:cooling_chamber" block, its item and a tile entity type. The tile entity
 * holds one 8000-unit tank that only takes Fluids.field_204546_a, saves it with its NBT and offers
 * it through the fluid-handler capability on every side. The block itself adds no use action or
 * scheduled update.
 */
package seltetia.block;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class CoolingChamberBlock extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:cooling_chamber")
	public static final Block block = null;
	@ObjectHolder("seltetia:cooling_chamber")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public CoolingChamberBlock(SeltetiaModElements instance) {
		// Sort id 26 puts this element just before NuclearReactorBlock at 27.
		super(instance, 26);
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
			// Reads block when the event fires, so block registration must already have filled it.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("cooling_chamber"));
		}
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 25f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("cooling_chamber");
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
		 * The validator compares the offered stack's fluid by identity; any other fluid is
		 * refused, and the tank holds at most 8000.
		 */
		private final FluidTank fluidTank = new FluidTank(8000, fs -> fs.getFluid() == Fluids.field_204546_a);
		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState state, CompoundNBT nbt) {
			super.func_230337_a_(state, nbt);
			// The tank reads its fluid from the root compound, the same one super just read, not
			// from a nested tag.
			fluidTank.readFromNBT(nbt);
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT nbt) {
			// The tank writes into nbt first, then super adds the base tile-entity data to that
			// same compound.
			return super.func_189515_b(fluidTank.writeToNBT(nbt));
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
			if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)
				return LazyOptional.of(() -> fluidTank).cast();
			return super.getCapability(capability, facing);
		}
	}
}
