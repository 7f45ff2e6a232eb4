/*
 * Runs one update step of a fuel-rod reactor block, given its position and world in a dependency
 * map, and leaves every result in the reactor's tile data and fluid tanks. When the reactor's tank
 * 1 has room and its OnOff flag is set, it adds up the fluid in tank 1 of each cooling chamber on
 * its six faces and counts uranium fuel rods in item slots 0 to 9. It turns the rod count into a
 * heat value and subtracts the water to get a temperature, which can set off an explosion. Every
 * twentieth active step wears all ten slots. Each chamber is then drained by an equal share of the
 * heat value, and the total drained is filled into the reactor as SteamBlock.flowing. Status
 * strings Water, Value, Temp and Steam and the counter Time live in the tile data; an idle step
 * resets only Steam and Temp.
 */
package seltetia.procedures;

import seltetia.SeltetiaMod;
import seltetia.SeltetiaModElements;
import seltetia.block.CoolingChamberBlock;
import seltetia.block.SteamBlock;
import seltetia.item.UraniumFuelRodItem;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Registered as a mod element through the Tag annotation; the class holds no fields, and all the
 * reactor logic sits in the static executeProcedure.
 */
@SeltetiaModElements.ModElement.Tag
public class NuclearReactorUpdateTickProcedure extends SeltetiaModElements.ModElement {
	/**
	 * Passes the mod elements instance and the fixed number 28 to the base element and does
	 * nothing else.
	 */
	public NuclearReactorUpdateTickProcedure(SeltetiaModElements instance) {
		super(instance, 28);
	}

	/**
	 * Expects Integer or Double values under x, y and z and an IWorld under world. Each block
	 * position casts the coordinates to int, which drops the fraction toward zero, so 3.9
	 * addresses block 3 and -3.9 addresses block -3.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and ends the step, while a key that is present but maps to
		// null ends it without a warning. The same check repeats for y, z and world in that order,
		// so the first failure stops the method.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency x for procedure NuclearReactorUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency y for procedure NuclearReactorUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency z for procedure NuclearReactorUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency world for procedure NuclearReactorUpdateTick!");
			return;
		}
		// The ternary unboxes an Integer and widens it to double; any other boxed type falls
		// through to the (double) cast, which accepts only a Double and throws ClassCastException
		// otherwise.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Cast without an instanceof check, so a value that is not an IWorld throws here.
		IWorld world = (IWorld) dependencies.get("world");
		// Water sums the fluid in tank 1 of the adjacent cooling chambers, and CC counts those
		// chambers, from 0 to 6.
		double Water = 0;
		double CC = 0;
		// Multiplyer and base both start at 0 and grow in the same branches, 0.5 and 1 per fuel
		// rod, so Multiplyer always ends as base / 2.
		double Multiplyer = 0;
		double base = 0;
		// Value is the heat figure, Temp the temperature derived from it, and RealOutput the total
		// actually drained from the chambers in this step.
		double Value = 0;
		double Temp = 0;
		double RealOutput = 0;
		// Run only while the output tank (tank 1) has room and the reactor is switched on
		if ((((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? 0
				: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
						.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.getTankCapacity(1)).orElse(0))) > (((world
								.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? 0
										: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
												.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
												.map(handler -> handler.getFluidInTank(1).getAmount()).orElse(0)))))
				&& ((true == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? false
						: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z)).getTileData().func_74767_n("OnOff"))))))) {
			// The six face neighbours are tested in turn, and a neighbour counts only if its block
			// is the cooling chamber block. A chamber with no tile entity or no fluid capability
			// adds 0 water but still adds 1 to CC.
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c())) {
				// Reads the amount in tank 1 of the chamber, not tank 0; for example, two chambers
				// holding 4000 and 2000 there give Water 6000 and CC 2.
				Water = (Water + ((((world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.getFluidInTank(1).getAmount())
								.orElse(0)))) + (0)));
				CC = (CC + 1);
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c())) {
				Water = (Water + ((((world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.getFluidInTank(1).getAmount())
								.orElse(0)))) + (0)));
				CC = (CC + 1);
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c())) {
				Water = (Water + ((((world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.getFluidInTank(1).getAmount())
								.orElse(0)))) + (0)));
				CC = (CC + 1);
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())) {
				Water = (Water + ((((world.func_175625_s(new BlockPos((int) x, (int) (y + 1), (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) (y + 1), (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.getFluidInTank(1).getAmount())
								.orElse(0)))) + (0)));
				CC = (CC + 1);
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c())) {
				Water = (Water + ((((world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1)))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1)))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.getFluidInTank(1).getAmount())
								.orElse(0)))) + (0)));
				CC = (CC + 1);
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c())) {
				Water = (Water + ((((world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1)))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1)))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.getFluidInTank(1).getAmount())
								.orElse(0)))) + (0)));
				CC = (CC + 1);
			}
			// Writes a status string such as "6000 mb (Water)  2 CC" into the tile data, then
			// calls func_184138_a with the unchanged block state as both states and flags 3. Every
			// status key below uses the same write-then-notify pattern.
			if (!world.func_201670_d()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(pos);
				BlockState _bs = world.func_180495_p(pos);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74778_a("Water", ((Math.round(Water)) + "" + (" mb (Water)  ")
							+ (Math.round(CC)) + "" + (" CC")));
				// func_184138_a needs a World, so an IWorld that is not one skips the notify,
				// while the tile data above is still written.
				if (world instanceof World)
					((World) world).func_184138_a(pos, _bs, _bs, 3);
			}
			// Slots 0 to 9 of the reactor's item handler are each compared with the uranium fuel
			// rod by item alone, so stack size and damage make no difference. A missing tile
			// entity or handler yields ItemStack.field_190927_a in place of the slot's stack.
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(0).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(1).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(2).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(3).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(4).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(5).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(6).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(7).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(8).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			if (((new ItemStack(UraniumFuelRodItem.block, 1)).func_77973_b() == (((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? ItemStack.field_190927_a
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))
							.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(handler -> handler.getStackInSlot(9).func_77946_l())
							.orElse(ItemStack.field_190927_a))).func_77973_b()))) {
				Multiplyer = (Multiplyer + 0.5);
				base = (base + 1);
			}
			// Heat grows as base raised to base / 2: 1 rod gives 1, 2 rods give 2, 4 give 16, 6
			// give 216 and 10 give 100000.
			Value = Math.pow(base, Multiplyer);
			// Math.pow(0, 0) is 1, so with no rods this subtraction brings Value to 0.
			if ((0 == base)) {
				Value = (Value - 1);
			}
			// The Value key holds the multiplier as text, formatted as a double, for example
			// "Multiplier: 2.0x" for four rods. It does not hold the heat figure itself.
			if (!world.func_201670_d()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(pos);
				BlockState _bs = world.func_180495_p(pos);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74778_a("Value",
							(("Multiplier: " + (Multiplyer) + "") + ("x")));
				if (world instanceof World)
					((World) world).func_184138_a(pos, _bs, _bs, 3);
			}
			// Increments the Time counter, which is stored as a double in the tile data. An entry
			// that was never written reads as 0, so the first active step stores 1.
			if (!world.func_201670_d()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(pos);
				BlockState _bs = world.func_180495_p(pos);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("Time",
							(((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? (-1)
									: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z)).getTileData()).func_74769_h("Time")) + 1));
				if (world instanceof World)
					((World) world).func_184138_a(pos, _bs, _bs, 3);
			}
			// Once Time reaches 20, every fuel slot is worn and the counter restarts, so wear
			// happens on every twentieth step that passes the gate. The rods for this step were
			// already counted above, so the wear does not affect the current heat. A missing tile
			// entity reads as -1 here and skips the wear.
			if ((((20) <= ((world.func_175625_s(new BlockPos((int) x, (int) y, (int) z))) == null ? (-1)
					: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) z)).getTileData()).func_74769_h("Time"))))) {
				{
					// Each of the ten blocks handles one slot: it copies the stack, applies one
					// point of damage to the copy and writes the copy back, whatever item the slot
					// holds. The write-back needs an IItemHandlerModifiable, so other handlers
					// leave the slot unchanged.
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 0;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								// The damage call gets a fresh Random and a null third argument.
								// When it returns true, the copy is reduced by _amount and its
								// damage is set to 0, so the next item in a multi-item stack
								// starts fresh.
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					// Slot 1, and slots 2 to 9 in the blocks that follow, repeat the slot 0 steps
					// with only _slotid changed.
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 1;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 2;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 3;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 4;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 5;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 6;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 7;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 8;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					final int _slotid = (int) 9;
					final int _amount = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								if (_setstack.func_96631_a(1, new Random(), null)) {
									_setstack.func_190918_g(_amount);
									_setstack.func_196085_b((int) 0);
								}
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
				}
				// Resetting Time to 0 after the wear keeps the 20-step cycle. Without the reset,
				// the counter would stay at 20 or above and wear the slots on every active step.
				if (!world.func_201670_d()) {
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(pos);
					BlockState _bs = world.func_180495_p(pos);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("Time", 0);
					if (world instanceof World)
						((World) world).func_184138_a(pos, _bs, _bs, 3);
				}
			}
			// Temperature is the heat not covered by water, divided by 6.463. For example, 4 rods
			// (Value 16) with no water give about 2.48 before the random part, while 10 rods
			// (Value 100000) against 6000 water give about 14544.
			Temp = (((Value) - (Water)) / 6.463);
			// Enough water makes the difference negative, and the clamp then holds Temp at exactly
			// 0.
			if ((Temp < 0)) {
				Temp = 0;
			}
			// Only a positive temperature gets noise: a random amount in [0, base cubed). Four
			// rods can add up to 64 and ten rods up to 1000, while a temperature clamped to 0
			// stays 0.
			if ((Temp > 0)) {
				Temp = (Temp + (Math.random() * ((Math.pow(base, 2)) * base)));
			}
			// The percentage compares Temp with the 6536 limit, rounds up with Math.ceil and
			// prints the result as a double. For example, Temp 66 gives 6600 / 6536 = 1.0098,
			// shown as "66 °C   2.0 %".
			if (!world.func_201670_d()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(pos);
				BlockState _bs = world.func_180495_p(pos);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74778_a("Temp", ((Math.round(Temp)) + ""
							+ (" °C   ") + (Math.ceil(100 * ((Temp) / 6536))) + "" + (" %")));
				if (world instanceof World)
					((World) world).func_184138_a(pos, _bs, _bs, 3);
			}
			// Above 6536, an explosion with argument 200 and Explosion.Mode.BREAK is created at
			// the reactor, but only when world is a World and func_201670_d() is false. The method
			// then carries on with the draining and filling below.
			if ((((Temp) > 6536))) {
				if (world instanceof World && !((World) world).func_201670_d())
					((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 200, Explosion.Mode.BREAK);
			}
			// Each chamber is asked for an equal share of Value, rounded up; for example, Value 16
			// over 3 chambers asks 6 from each. The value is read only inside the chamber branches
			// below.
			double drainAmount = Math.ceil(Value / CC);
			// A simulated drain first finds how much this chamber can give, and that amount is
			// added to RealOutput. A real drain of the same amount, found by simulating again,
			// then removes it. The drain is by amount, so the chamber's handler decides which of
			// its tanks it comes from.
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c())) {
				RealOutput = (RealOutput + ((((world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount()).orElse(0)))) + (0)));
				TileEntity _ent = (world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z)));
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> capability.drain(
									(int) ((((world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z))) == null ? 0
											: (world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z))
													.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
													.map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount())
													.orElse(0))) + (0))),
									IFluidHandler.FluidAction.EXECUTE));
			}
			// The remaining five faces repeat the same simulate-then-drain steps with the same
			// drainAmount, each adding its own share to RealOutput.
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c())) {
				RealOutput = (RealOutput + ((((world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount()).orElse(0)))) + (0)));
				TileEntity _ent = (world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z)));
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> capability.drain(
									(int) ((((world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z))) == null ? 0
											: (world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z))
													.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
													.map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount())
													.orElse(0))) + (0))),
									IFluidHandler.FluidAction.EXECUTE));
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c())) {
				RealOutput = (RealOutput + ((((world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount()).orElse(0)))) + (0)));
				TileEntity _ent = (world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z)));
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> capability.drain(
									(int) ((((world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z))) == null ? 0
											: (world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z))
													.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
													.map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount())
													.orElse(0))) + (0))),
									IFluidHandler.FluidAction.EXECUTE));
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())) {
				RealOutput = (RealOutput + ((((world.func_175625_s(new BlockPos((int) x, (int) (y + 1), (int) z))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) (y + 1), (int) z))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount()).orElse(0)))) + (0)));
				TileEntity _ent = (world.func_175625_s(new BlockPos((int) x, (int) (y + 1), (int) z)));
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> capability.drain(
									(int) ((((world.func_175625_s(new BlockPos((int) x, (int) (y + 1), (int) z))) == null ? 0
											: (world.func_175625_s(new BlockPos((int) x, (int) (y + 1), (int) z))
													.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
													.map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount())
													.orElse(0))) + (0))),
									IFluidHandler.FluidAction.EXECUTE));
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c())) {
				RealOutput = (RealOutput + ((((world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1)))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1)))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount()).orElse(0)))) + (0)));
				TileEntity _ent = (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1))));
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> capability.drain(
									(int) ((((world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1)))) == null ? 0
											: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1)))
													.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
													.map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount())
													.orElse(0))) + (0))),
									IFluidHandler.FluidAction.EXECUTE));
			}
			if ((CoolingChamberBlock.block.func_176223_P().func_177230_c() == world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c())) {
				RealOutput = (RealOutput + ((((world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1)))) == null ? 0
						: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1)))
								.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount()).orElse(0)))) + (0)));
				TileEntity _ent = (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1))));
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> capability.drain(
									(int) ((((world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1)))) == null ? 0
											: (world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1)))
													.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
													.map(handler -> handler.drain((int) drainAmount, IFluidHandler.FluidAction.SIMULATE).getAmount())
													.orElse(0))) + (0))),
									IFluidHandler.FluidAction.EXECUTE));
			}
			// Reports the summed drain as a whole number, for example "Output: 12mb" after three
			// chambers each gave 4.
			if (!world.func_201670_d()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(pos);
				BlockState _bs = world.func_180495_p(pos);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74778_a("Steam", (("Output: " + ((Math.round(RealOutput)) + "") + ("mb"))));
				if (world instanceof World)
					((World) world).func_184138_a(pos, _bs, _bs, 3);
			}
			{
				// Fills the reactor's own fluid handler with RealOutput of SteamBlock.flowing. The
				// gate above checked only that tank 1 had room at the start of the step, and the
				// handler decides which tank receives the fill.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				// RealOutput is a sum of int amounts, so the cast keeps the full total.
				final int _amount = (int) RealOutput;
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> capability
							.fill(new FluidStack(SteamBlock.flowing, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
		} else {
			// Reached when the reactor is off, its tile entity is missing, or tank 1 is full. Only
			// Steam and Temp are reset here; Water and Value keep their last text, and Time is not
			// advanced, so the rods do not wear while the reactor is idle.
			if (!world.func_201670_d()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(pos);
				BlockState _bs = world.func_180495_p(pos);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74778_a("Steam", (("Output: " + ((Math.round(0.0F)) + "") + ("mb"))));
				if (world instanceof World)
					((World) world).func_184138_a(pos, _bs, _bs, 3);
			}
			// Math.round of a float returns an int, so this prints "0 °C   0 %" with no decimal
			// point, unlike the "2.0 %" form written by the active branch.
			if (!world.func_201670_d()) {
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				TileEntity _tileEntity = world.func_175625_s(pos);
				BlockState _bs = world.func_180495_p(pos);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74778_a("Temp", ((Math.round(0.0F)) + "" + (" °C   ")
							+ (Math.round(0.0F)) + "" + (" %")));
				if (world instanceof World)
					((World) world).func_184138_a(pos, _bs, _bs, 3);
			}
		}
	}
}
