/*
 * Registers the MK3 solar upgrade item, which runs a procedure when it is used on a block. On use
 * it first takes the default result, then passes the held stack, the clicked block's coordinates
 * and the world to SolarMK2UpgradeRightClickedOnBlockProcedure. It returns the default result
 * whatever the procedure did.
 */
package seltetia.item;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemsItemGroup;
import seltetia.procedures.SolarMK2UpgradeRightClickedOnBlockProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class SolarMK3UpgradeItem extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:solar_mk_3_upgrade")
	public static final Item block = null;
	public SolarMK3UpgradeItem(SeltetiaModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ExtraProgressionsItemsItemGroup.tab));
			setRegistryName("solar_mk_3_upgrade");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// The base Item returns PASS here, and that value is returned unchanged, so the use is
			// reported as unhandled even after the procedure runs.
			ActionResultType retval = super.func_195939_a(context);
			// The clicked block itself, not the neighbouring space where a block would be placed.
			BlockPos pos = context.func_195995_a();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Gives the procedure the stack in the using hand, so anything it does to the
				// stack changes the player's item.
				$_dependencies.put("itemstack", context.func_195996_i());
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				$_dependencies.put("world", context.func_195991_k());
				SolarMK2UpgradeRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
