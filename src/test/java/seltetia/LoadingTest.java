/*
 * Checks what starting the mod produced, from the text it printed and the Forge scan data, then
 * the laseron's facing and the drops of three blocks. Game.load runs the start only once, so every
 * test here shares the same printed text. Each block id must appear both as a block and as an
 * item, each item id as an item, and each tab with its icon.
 */
package seltetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ObjectHolder;
import seltetia.block.LaserBlock;
import seltetia.block.LaseronBlock;
import seltetia.block.MachineCasingBlock;
import seltetia.block.RubberLeavesBlock;

class LoadingTest {
	private static final String[] BLOCKS = {"laseron", "machine_casing", "rubber_leaves", "laser", "mass_fabricator", "assembling_table",
			"cooling_chamber", "nuclear_reactor", "rubberwood", "tree_tap", "solar_panel_mk_1", "solar_panel_mk_2", "solar_panel_mk_3",
			"solar_panel_mk_4", "solar_panel_mk_5", "ultimate_solar_panel"};
	private static final String[] ITEMS = {"empty_cell", "raw_rubber", "uranium_fuel_rod", "solar_mk_2_upgrade", "solar_mk_3_upgrade",
			"solar_mk_4_upgrade", "solar_mk_5_upgrade", "ultimate_solar_upgrade_kit"};
	private static String printed;

	@BeforeAll
	static void load() throws Exception {
		printed = Game.load();
	}

	@Test
	void startPrintsEveryIdAndTabIconFillsEveryHolderAndSetsTheLaseronCutout() throws Exception {
		// Each expected line ends in a newline, so an id that is a prefix of a longer one cannot
		// match by accident.
		assertTrue(printed.contains("tab tabextra_progressions icon seltetia:mass_fabricator\n"));
		assertTrue(printed.contains("tab tabextra_progressions_items icon seltetia:empty_cell\n"));
		for (String id : BLOCKS) {
			assertTrue(printed.contains("block seltetia:" + id + "\n"), id);
			assertTrue(printed.contains("item seltetia:" + id + "\n"), id);
		}
		for (String id : ITEMS)
			assertTrue(printed.contains("item seltetia:" + id + "\n"), id);
		int holders = 0;
		// Walks every annotation Forge found in the mod's file and keeps the ObjectHolder ones on
		// fields; each such static field, read through reflection with a null receiver, must have
		// been filled.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("seltetia").getFile().getScanResult().getAnnotations())
			if (data.getTargetType() == ElementType.FIELD && data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				assertNotNull(Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName()).get(null), data.getClassType().getClassName());
				holders++;
			}
		// One holder per listed id plus four more: 16 blocks and 8 items give 28 expected holders.
		assertEquals(BLOCKS.length + ITEMS.length + 4, holders);
		assertTrue(RenderTypeLookup.canRenderInLayer(LaseronBlock.block.func_176223_P(), RenderType.func_228643_e_()));
	}

	@Test
	void laseronFacesThePlacerTurnsAndDropsALaser() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = Game.player(world);
		player.field_70177_z = 90; // looking west
		BlockPos pos = new BlockPos(3, 64, -2);
		LaseronBlock.block.func_199767_j().func_195939_a(new ItemUseContext(world, player, new ItemStack(LaseronBlock.block, 1), pos));
		BlockState state = world.func_180495_p(pos);
		// With yaw 90 the player faces west, and the laseron is set to face back toward the
		// player, east.
		assertEquals(Direction.EAST, state.func_177229_b(LaseronBlock.CustomBlock.FACING));
		// Rotating 90 degrees clockwise turns east to south, and mirroring front to back turns it
		// to west.
		assertEquals(Direction.SOUTH, state.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(LaseronBlock.CustomBlock.FACING));
		assertEquals(Direction.WEST, LaseronBlock.block.func_185471_a(state, Mirror.FRONT_BACK).func_177229_b(LaseronBlock.CustomBlock.FACING));
		// Breaking the laseron drops one laser, not a laseron.
		assertDrops(world, pos, LaserBlock.block);
	}

	@Test
	void machineCasingAndRubberLeavesDropThemselves() {
		ServerWorld world = new ServerWorld();
		for (Block block : new Block[] {MachineCasingBlock.block, RubberLeavesBlock.block}) {
			// Cleared each round so the first block's drop is not counted with the second's.
			world.entities.clear();
			Game.place(world, block, new BlockPos(0, 64, 0));
			assertDrops(world, new BlockPos(0, 64, 0), block);
		}
	}

	private static void assertDrops(ServerWorld world, BlockPos pos, Block dropped) {
		// Destroys the block with drops on, then expects exactly one item entity holding one of
		// the block's item.
		world.func_175655_b(pos, true);
		assertEquals(1, world.entities.size());
		ItemStack drop = ((ItemEntity) world.entities.get(0)).func_92059_d();
		assertSame(dropped.func_199767_j(), drop.func_77973_b());
		assertEquals(1, drop.func_190916_E());
	}
}
