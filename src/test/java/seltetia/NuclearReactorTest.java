/*
 * Drives the nuclear reactor through its tile data strings, its item and fluid handlers and the
 * water chambers placed beside it. The helpers place and fill blocks, and switchOn writes the
 * OnOff flag as a ForgeData merge. Tests then tick the world and read the strings the reactor
 * writes under keys such as Steam and Temp.
 */
package seltetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import seltetia.block.CoolingChamberBlock;
import seltetia.block.MachineCasingBlock;
import seltetia.block.NuclearReactorBlock;
import seltetia.block.SteamBlock;
import seltetia.item.UraniumFuelRodItem;

class NuclearReactorTest {
	private final ServerWorld world = new ServerWorld();
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	@Test
	void switchedOffOrWithAFullSteamTankItMakesNothing() {
		// Switched off, with four rods and a full chamber, one tick leaves the output at 0mb.
		reactor(false, 4);
		chamber(pos.func_177982_a(1, 0, 0), 1000);
		Game.tick(world, 1);
		assertData("Steam", "Output: 0mb");
		assertData("Temp", "0 °C   0 %");
		switchOn();
		// Switched on but with 8000 mb of steam already in its tank, it still outputs nothing and
		// leaves the chamber's 1000 mb of water alone.
		tank(pos).fill(new FluidStack(SteamBlock.flowing, 8000), IFluidHandler.FluidAction.EXECUTE);
		Game.tick(world, 1);
		assertData("Steam", "Output: 0mb");
		assertEquals(1000, tank(pos.func_177982_a(1, 0, 0)).getFluidInTank(0).getAmount());
	}

	@Test
	void aTickCoolsWithTheChambersWaterAndFillsTheTankWithSteam() {
		reactor(true, 4);
		chamber(pos.func_177982_a(1, 0, 0), 1000);
		chamber(pos.func_177982_a(0, -1, 0), 5);
		Game.reload(world, pos);
		Game.tick(world, 1);
		// The chamber to the east holds 1000 mb and the one below holds 5 mb: 1005 mb over 2
		// chambers.
		assertData("Water", "1005 mb (Water)  2 CC");
		assertData("Value", "Multiplier: 2.0x");
		assertData("Temp", "0 °C   0.0 %");
		// four rods: 4 ^ 2 = 16, at most 8 from each of the two chambers
		assertEquals(992, tank(pos.func_177982_a(1, 0, 0)).getFluidInTank(0).getAmount());
		// The chamber below had only 5 mb, so it gives all of it: 8 plus 5 is 13 mb taken, which
		// becomes the 13 mb of steam.
		assertEquals(0, tank(pos.func_177982_a(0, -1, 0)).getFluidInTank(0).getAmount());
		assertData("Steam", "Output: 13mb");
		// After another save and load the steam is still in tank 1.
		Game.reload(world, pos);
		FluidStack steam = tank(pos).getFluidInTank(1);
		assertSame(SteamBlock.flowing, steam.getFluid());
		assertEquals(13, steam.getAmount());
	}

	@Test
	void everyTwentyTicksEachRodWearsAndALastPointUsesItUp() {
		IItemHandlerModifiable fuel = reactor(true, 2);
		fuel.getStackInSlot(0).func_196085_b(998);
		// Wear comes on the twentieth tick: after 19 ticks the damage is unchanged, after 20 both
		// rods gain one point, and by 40 the rod that was at 999 is gone while the other reads 2.
		Game.tick(world, 19);
		assertEquals(998, fuel.getStackInSlot(0).func_77952_i());
		assertEquals(0, fuel.getStackInSlot(1).func_77952_i());
		Game.tick(world, 1);
		assertEquals(999, fuel.getStackInSlot(0).func_77952_i());
		assertEquals(1, fuel.getStackInSlot(1).func_77952_i());
		Game.tick(world, 20);
		assertTrue(fuel.getStackInSlot(0).func_190926_b());
		assertEquals(2, fuel.getStackInSlot(1).func_77952_i());
	}

	@Test
	void tenRodsWithoutCoolingBlowTheReactorUp() {
		reactor(true, 10);
		// Casings 5 and 300 blocks east bound the blast: the near one becomes air and the far one
		// stays.
		world.func_180501_a(pos.func_177982_a(5, 0, 0), MachineCasingBlock.block.func_176223_P(), 3);
		world.func_180501_a(pos.func_177982_a(300, 0, 0), MachineCasingBlock.block.func_176223_P(), 3);
		Game.tick(world, 1);
		assertEquals(1, world.explosions.size());
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos.func_177982_a(5, 0, 0)).func_177230_c());
		assertSame(MachineCasingBlock.block, world.func_180495_p(pos.func_177982_a(300, 0, 0)).func_177230_c());
	}

	private IItemHandlerModifiable reactor(boolean on, int rods) {
		world.func_180501_a(pos, NuclearReactorBlock.block.func_176223_P(), 3);
		if (on)
			switchOn();
		IItemHandlerModifiable fuel = (IItemHandlerModifiable) world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
				.orElse(null);
		for (int slot = 0; slot < rods; slot++)
			fuel.setStackInSlot(slot, new ItemStack(UraniumFuelRodItem.block, 1));
		return fuel;
	}

	private void switchOn() {
		CompoundNBT data = new CompoundNBT();
		data.func_74757_a("OnOff", true);
		Game.mergeForgeData(world, pos, data);
	}

	private void chamber(BlockPos at, int water) {
		world.func_180501_a(at, CoolingChamberBlock.block.func_176223_P(), 3);
		tank(at).fill(new FluidStack(Fluids.field_204546_a, water), IFluidHandler.FluidAction.EXECUTE);
		// The chamber is saved and loaded again, so its water must survive its own save before the
		// reactor draws on it.
		Game.reload(world, at);
	}

	private IFluidHandler tank(BlockPos at) {
		return world.func_175625_s(at).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);
	}

	private void assertData(String key, String value) {
		// Reads the string the reactor keeps under the key in its Forge tile data.
		assertEquals(value, world.func_175625_s(pos).getTileData().func_74779_i(key));
	}
}
