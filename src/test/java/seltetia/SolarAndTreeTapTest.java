/*
 * Tests the solar upgrade kits and the tree tap in a fresh world per test. Each kit is used on a
 * panel through Game.use, and the block is then read back. The tree tap's rubber count lives in
 * its tile data under key 2, which count() reads and one test sets through a ForgeData merge.
 */
package seltetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import seltetia.block.RubberwoodBlock;
import seltetia.block.SolarPanelMK1Block;
import seltetia.block.SolarPanelMK2Block;
import seltetia.block.SolarPanelMK3Block;
import seltetia.block.SolarPanelMK4Block;
import seltetia.block.SolarPanelMK5Block;
import seltetia.block.TreeTapBlock;
import seltetia.block.UltimateSolarPanelBlock;
import seltetia.item.RawRubberItem;
import seltetia.item.SolarMK2UpgradeItem;
import seltetia.item.SolarMK3UpgradeItem;
import seltetia.item.SolarMK4UpgradeItem;
import seltetia.item.SolarMK5UpgradeItem;
import seltetia.item.UltimateSolarUpgradeKitItem;

class SolarAndTreeTapTest {
	private final ServerWorld world = new ServerWorld();
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	@Test
	void eachKitUpgradesItsPanelUpTheChainAndIsUsedUp() {
		Block[] panels = {SolarPanelMK1Block.block, SolarPanelMK2Block.block, SolarPanelMK3Block.block, SolarPanelMK4Block.block,
				SolarPanelMK5Block.block, UltimateSolarPanelBlock.block};
		Item[] kits = {SolarMK2UpgradeItem.block, SolarMK3UpgradeItem.block, SolarMK4UpgradeItem.block, SolarMK5UpgradeItem.block,
				UltimateSolarUpgradeKitItem.block};
		// Kit i must turn panels[i] into panels[i + 1], so the five kits walk the six panels from
		// MK1 to the ultimate one.
		Game.place(world, panels[0], pos);
		for (int i = 0; i < kits.length; i++) {
			// A stack of two shows the use as one item left rather than as an empty stack.
			ItemStack kit = new ItemStack(kits[i], 2);
			Game.use(world, kit, pos);
			assertSame(panels[i + 1], world.func_180495_p(pos).func_177230_c());
			assertEquals(1, kit.func_190916_E());
		}
	}

	@Test
	void aKitOnAPanelItDoesNotFitChangesNothing() {
		Game.place(world, SolarPanelMK1Block.block, pos);
		// The MK3 kit fits the MK2 panel, not MK1, so the block and the count both stay as they
		// were.
		ItemStack kit = new ItemStack(SolarMK3UpgradeItem.block, 1);
		Game.use(world, kit, pos);
		assertSame(SolarPanelMK1Block.block, world.func_180495_p(pos).func_177230_c());
		assertEquals(1, kit.func_190916_E());
	}

	@Test
	void aTreeTapBesideRubberwoodDropsRawRubberAndCountsIt() {
		Game.place(world, TreeTapBlock.block, pos);
		Game.place(world, RubberwoodBlock.block, pos.func_177982_a(1, 0, 0));
		// Ticks one at a time until something drops, giving up after 5000 ticks so the test cannot
		// hang.
		for (int tick = 0; tick < 5000 && world.entities.isEmpty(); tick++)
			Game.tick(world, 1);
		assertEquals(1, world.entities.size());
		assertSame(RawRubberItem.block, ((ItemEntity) world.entities.get(0)).func_92059_d().func_77973_b());
		assertEquals(1, count());
	}

	@Test
	void pastTwentyFiveTheRubberwoodTurnsToOakAndTheCountStartsOver() {
		Game.place(world, TreeTapBlock.block, pos);
		// Here the rubberwood is north of the tap, where the first tree tap test put it east.
		Game.place(world, RubberwoodBlock.block, pos.func_177982_a(0, 0, -1));
		CompoundNBT data = new CompoundNBT();
		// Sets the count to 26 as a double, so the next tick finds it past 25.
		data.func_74780_a("2", 26);
		Game.mergeForgeData(world, pos, data);
		Game.tick(world, 1);
		assertSame(Blocks.field_196617_K, world.func_180495_p(pos.func_177982_a(0, 0, -1)).func_177230_c());
		assertEquals(0, count());
	}

	@Test
	void withoutRubberwoodATreeTapDoesNothing() {
		Game.place(world, TreeTapBlock.block, pos);
		Game.tick(world, 3000);
		assertTrue(world.entities.isEmpty());
		assertEquals(0, count());
	}

	private double count() {
		// A tap with no count yet reads 0, since a missing key reads as 0.0.
		return world.func_175625_s(pos).getTileData().func_74769_h("2");
	}
}
