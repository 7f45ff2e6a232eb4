/*
 * Registers the "seltetia:assembling_table" block, its item and a tile entity type. Using the
 * block on the server opens an "Assembling Table" container from AssemblingTableGui for that
 * position. The tile entity holds 13 item slots and an energy store, saves and loads both with its
 * NBT, and offers them through the item-handler and energy capabilities. The static holders are
 * filled in by registry name, so the item supplier and the tile-entity registration must run only
 * after the block is registered.
 */
package seltetia.block;

import seltetia.SeltetiaModElements;
import seltetia.gui.AssemblingTableGui;
import seltetia.itemgroup.ExtraProgressionsItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class AssemblingTableBlock extends SeltetiaModElements.ModElement {
	/**
	 * Stays null until Forge fills it from the registry name, so anything that reads it must run
	 * after block registration.
	 */
	@ObjectHolder("seltetia:assembling_table")
	public static final Block block = null;
	@ObjectHolder("seltetia:assembling_table")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public AssemblingTableBlock(SeltetiaModElements instance) {
		// Sort id 55 puts this element after those with lower ids, such as NuclearReactorBlock at
		// 27.
		super(instance, 55);
		// The handler goes on the mod event bus so that the tile entity type is added when the
		// tile-entity registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when called, so it must run after the block exists; the
		// item copies the block's registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraProgressionsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// block is read when the event fires, so the type is tied to the registered block
			// instance with CustomTileEntity::new as its factory.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("assembling_table"));
		}
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 25f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("assembling_table");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The result of super is ignored; SUCCESS is returned on both sides in every case.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			// Only the server side opens the container; on the client nothing beyond the super
			// call happens here.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Assembling Table");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The container is given the world and position, not this tile entity, so
						// it must look up whatever it needs from them.
						return new AssemblingTableGui.GuiContainerMod(id, world, pos);
					}
				}, pos);
			}
			return ActionResultType.SUCCESS;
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
		 * Thirteen slots, saved under "Items".
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(13);
		/**
		 * Starts empty; a load replaces this store rather than filling it.
		 */
		private EnergyStorage energyStorage = newEnergyStorage(0);
		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState state, CompoundNBT nbt) {
			super.func_230337_a_(state, nbt);
			inventory.deserializeNBT(nbt.func_74775_l("Items"));
			// The saved value is cast to int and a new store is built; a LazyOptional already
			// resolved before this keeps the old store.
			energyStorage = newEnergyStorage((int) nbt.func_74769_h("Energy"));
		}

		// the table's store with the energy it holds: room for 2,000,000 FE, 1,000,000 FE taken at once
		private static EnergyStorage newEnergyStorage(int energy) {
			return new EnergyStorage(2000000, 2000000, 1000000, energy);
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT nbt) {
			nbt.func_218657_a("Items", inventory.serializeNBT());
			// Saves the current amount so func_230337_a_ can rebuild the store with it.
			nbt.func_74780_a("Energy", energyStorage.getEnergyStored());
			return super.func_189515_b(nbt);
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
			// Each call makes a new LazyOptional whose supplier reads the field when resolved;
			// facing is not checked, so every side gets the same handlers.
			if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return LazyOptional.of(() -> inventory).cast();
			if (capability == CapabilityEnergy.ENERGY)
				return LazyOptional.of(() -> energyStorage).cast();
			return super.getCapability(capability, facing);
		}
	}
}
