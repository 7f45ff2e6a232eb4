/*
 * Exercises the laser and the assembling table in a fresh ServerWorld per test, with the mod
 * started once through Game.load. The first test builds a ring of tables around a laser and checks
 * that it turns into a laseron. The other two build a stocked, powered table through table(),
 * which saves and reloads it, so both check behaviour after a load. One takes the output through
 * the opened container; the other runs the take-output procedure with no world and checks that it
 * only logs.
 */
package seltetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import seltetia.block.AssemblingTableBlock;
import seltetia.block.LaserBlock;
import seltetia.block.LaseronBlock;
import seltetia.block.MachineCasingBlock;
import seltetia.item.RawRubberItem;
import seltetia.procedures.ATItemTakenfromSlotProcedure;

class LaserAndTableTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts from its own empty world.
	 */
	private final ServerWorld world = new ServerWorld();
	private final BlockPos pos = new BlockPos(10, 64, 10);

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	@Test
	void laserStaysALaserAloneAndBecomesALaseronInARingOfSixteenTables() {
		Game.place(world, LaserBlock.block, pos);
		Game.tick(world, 30);
		assertSame(LaserBlock.block, world.func_180495_p(pos).func_177230_c());
		// The two loops visit the 5 by 5 square around the laser and set a table on its border
		// only: 25 cells less the inner 9 gives 16 tables.
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				if (Math.abs(dx) == 2 || Math.abs(dz) == 2)
					world.func_180501_a(pos.func_177982_a(dx, 0, dz), AssemblingTableBlock.block.func_176223_P(), 3);
		Game.tick(world, 10);
		assertSame(LaseronBlock.block, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	void takingTheOutputUsesOneOfEachInputAndAMillionFE() {
		IItemHandlerModifiable inventory = table();
		ServerPlayerEntity player = Game.player(world);
		AssemblingTableBlock.block.func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND, null);
		// Clicking slot 12, the output, picks up the machine casing; each input then drops from 2
		// to 1 and the energy from 1,500,000 to 500,000, so one craft costs 1,000,000 FE.
		ItemStack taken = player.field_71070_bA.func_184996_a(12, 0, ClickType.PICKUP, player);
		assertSame(MachineCasingBlock.block.func_199767_j(), taken.func_77973_b());
		assertTrue(inventory.getStackInSlot(12).func_190926_b());
		for (int slot = 0; slot < 12; slot++)
			assertEquals(1, inventory.getStackInSlot(slot).func_190916_E(), "slot " + slot);
		assertEquals(500000, energy().getEnergyStored());
	}

	@Test
	void aProcedureWithoutItsWorldWarnsAndChangesNothing() {
		IItemHandlerModifiable inventory = table();
		List<String> warnings = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		// Log4j passes events only to a started appender, and the level must let WARN through for
		// the warning to reach it.
		appender.start();
		Configurator.setLevel(SeltetiaMod.LOGGER.getName(), Level.WARN);
		((Logger) SeltetiaMod.LOGGER).addAppender(appender);
		try {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			// No world key is given, so the procedure must stop after logging and leave the table
			// as table() built it.
			ATItemTakenfromSlotProcedure.executeProcedure(dependencies);
		} finally {
			((Logger) SeltetiaMod.LOGGER).removeAppender(appender);
		}
		assertEquals(1, warnings.size());
		assertEquals("Failed to load dependency world for procedure ATItemTakenfromSlot!", warnings.get(0));
		for (int slot = 0; slot < 12; slot++)
			assertEquals(2, inventory.getStackInSlot(slot).func_190916_E());
		assertEquals(1500000, energy().getEnergyStored());
	}

	// a table with two raw rubber in each input, a machine casing as its output and 1,500,000 FE, saved and loaded again
	private IItemHandlerModifiable table() {
		world.func_180501_a(pos, AssemblingTableBlock.block.func_176223_P(), 3);
		for (int slot = 0; slot < 12; slot++)
			inventory().setStackInSlot(slot, new ItemStack(RawRubberItem.block, 2));
		inventory().setStackInSlot(12, new ItemStack(MachineCasingBlock.block, 1));
		energy().receiveEnergy(1500000, false);
		// The tile entity is replaced by a new one that reads what the old one wrote, which is why
		// inventory() is called again afterwards rather than reusing a handler from before.
		Game.reload(world, pos);
		return inventory();
	}

	private IItemHandlerModifiable inventory() {
		return (IItemHandlerModifiable) world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	private IEnergyStorage energy() {
		TileEntity table = world.func_175625_s(pos);
		return table.getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
	}
}
