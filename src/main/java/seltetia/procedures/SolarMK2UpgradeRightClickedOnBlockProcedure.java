package seltetia.procedures;

import seltetia.SeltetiaMod;
import seltetia.SeltetiaModElements;
import seltetia.block.SolarPanelMK1Block;
import seltetia.block.SolarPanelMK2Block;
import seltetia.block.SolarPanelMK3Block;
import seltetia.block.SolarPanelMK4Block;
import seltetia.block.SolarPanelMK5Block;
import seltetia.block.UltimateSolarPanelBlock;
import seltetia.item.SolarMK2UpgradeItem;
import seltetia.item.SolarMK3UpgradeItem;
import seltetia.item.SolarMK4UpgradeItem;
import seltetia.item.SolarMK5UpgradeItem;
import seltetia.item.UltimateSolarUpgradeKitItem;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Right-click handler for the solar upgrade items. It moves a panel up exactly one tier (MK1 to
 * MK2 and on through MK5 to Ultimate) and uses up one item from the held stack.
 */
@SeltetiaModElements.ModElement.Tag
public class SolarMK2UpgradeRightClickedOnBlockProcedure extends SeltetiaModElements.ModElement {
	public SolarMK2UpgradeRightClickedOnBlockProcedure(SeltetiaModElements instance) {
		super(instance, 65);
	}

	/**
	 * Any null dependency stops the procedure. The warning is logged only when the key is missing,
	 * so a key that is present but mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency itemstack for procedure SolarMK2UpgradeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency x for procedure SolarMK2UpgradeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency y for procedure SolarMK2UpgradeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency z for procedure SolarMK2UpgradeRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SeltetiaMod.LOGGER.warn("Failed to load dependency world for procedure SolarMK2UpgradeRightClickedOnBlock!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive as Integer or Double, and any other boxed type fails the cast.
		// The int casts below truncate toward zero, so x = -3.7 targets block -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each block pairs one upgrade item with the tier just below it, so a click upgrades at
		// most one step. After the MK1 to MK2 swap, the next check wants the MK3 item, not this
		// one.
		if ((new ItemStack(SolarMK2UpgradeItem.block, 1)).func_77973_b() == itemstack.func_77946_l().func_77973_b()) {
			if ((SolarPanelMK1Block.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()) {
				// One item is taken only when both the item and the clicked block match.
				itemstack.func_190920_e(itemstack.func_190916_E() - 1);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SolarPanelMK2Block.block.func_176223_P(), 3);
			}
		}
		if ((new ItemStack(SolarMK3UpgradeItem.block, 1)).func_77973_b() == itemstack.func_77946_l().func_77973_b()) {
			if ((SolarPanelMK2Block.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()) {
				itemstack.func_190920_e(itemstack.func_190916_E() - 1);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SolarPanelMK3Block.block.func_176223_P(), 3);
			}
		}
		if ((new ItemStack(SolarMK4UpgradeItem.block, 1)).func_77973_b() == itemstack.func_77946_l().func_77973_b()) {
			if ((SolarPanelMK3Block.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()) {
				itemstack.func_190920_e(itemstack.func_190916_E() - 1);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SolarPanelMK4Block.block.func_176223_P(), 3);
			}
		}
		if ((new ItemStack(SolarMK5UpgradeItem.block, 1)).func_77973_b() == itemstack.func_77946_l().func_77973_b()) {
			if ((SolarPanelMK4Block.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()) {
				itemstack.func_190920_e(itemstack.func_190916_E() - 1);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SolarPanelMK5Block.block.func_176223_P(), 3);
			}
		}
		if ((new ItemStack(UltimateSolarUpgradeKitItem.block, 1)).func_77973_b() == itemstack.func_77946_l().func_77973_b()) {
			if ((SolarPanelMK5Block.block.func_176223_P().func_177230_c()) == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()) {
				itemstack.func_190920_e(itemstack.func_190916_E() - 1);
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), UltimateSolarPanelBlock.block.func_176223_P(), 3);
			}
		}
	}
}
