/*
 * Drains energy from the block entity at a given position, then removes one item from each of its
 * slots 0 through 11, in that order. Input arrives as a string-keyed map. If x, y, z or world is
 * missing, the call ends before anything changes. Each step looks the block entity up again and
 * works only through Forge capabilities. A block entity lacking the energy or item-handler
 * capability therefore just skips that step. No state is kept between calls.
 */
package seltetia.procedures;

import seltetia.SeltetiaMod;
import seltetia.SeltetiaModElements;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

@SeltetiaModElements.ModElement.Tag
public class ATItemTakenfromSlotProcedure extends SeltetiaModElements.ModElement {
	public ATItemTakenfromSlotProcedure(SeltetiaModElements instance) {
		super(instance, 57);
	}

	/**
	 * The map must hold x, y and z as Integer or Double, and world as an IWorld. They are checked
	 * in the order x, y, z, world, and the first null value ends the call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			// A key that is present but mapped to null returns silently; only a key that is absent
			// logs a warning.
			if (!dependencies.containsKey("x"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency x for procedure ATItemTakenfromSlot!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency y for procedure ATItemTakenfromSlot!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency z for procedure ATItemTakenfromSlot!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency world for procedure ATItemTakenfromSlot!");
			return;
		}
		// Integer values are widened to double; any other value is cast to Double, so a Long or
		// Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// The (int) cast truncates toward zero, so 4.9 becomes 4 and -4.9 becomes -4.
			// Coordinates are therefore expected as whole block positions.
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			// This is a real extraction, not a simulation, since the flag is false. The storage
			// removes at most 1000000 units, limited by what it holds and its own extract rate.
			// The returned amount is ignored, so an empty store still lets the item steps below
			// run.
			int _amount = 1000000;
			// With no block entity at the position, this step and each later one do nothing.
			if (_ent != null) {
				_ent.getCapability(CapabilityEnergy.ENERGY, null)
						.ifPresent(capability -> capability.extractEnergy(_amount, false));
			}
		}
		{
			// Each step fetches the block entity again instead of reusing the one above, so it
			// acts on whatever is at the position at that moment.
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 0;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					// Only a modifiable handler can have a stack written back. A read-only handler
					// leaves the slot as it was.
					if (capability instanceof IItemHandlerModifiable) {
						// Copying first leaves the live stack untouched until setStackInSlot
						// replaces it in one write. For example, 5 items become 4, a single item
						// becomes an empty stack, and an empty slot stays empty.
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				// Slot 1 gets the same copy, shrink-by-one and write-back as slot 0.
				int _sltid = 1;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 2;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			// Every slot uses an amount of 1, so one full pass removes at most twelve items, one
			// per slot, and never more than a slot holds.
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 3;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 4;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 5;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 6;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 7;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 8;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			// The slot index is fixed in each block and not checked against the handler's slot
			// count before it is read.
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 9;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 10;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
		{
			// Slot 11 is the last one touched; any later slots in the handler keep their contents.
			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
			if (_ent != null) {
				int _sltid = 11;
				int _amount = 1;
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable) {
						ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
						_setstack.func_190918_g(_amount);
						((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
					}
				});
			}
		}
	}
}
