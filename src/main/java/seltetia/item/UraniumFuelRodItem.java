/*
 * Registers the uranium fuel rod as an item in the ExtraProgressions items tab. Setting a maximum
 * damage of 1000 makes it a damageable item. initElements only queues its supplier, and the static
 * field named block is null until Forge injects the item.
 */
package seltetia.item;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class UraniumFuelRodItem extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:uranium_fuel_rod")
	public static final Item block = null;
	public UraniumFuelRodItem(SeltetiaModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Setting max damage also limits the stack size to 1, so rods never stack.
			super(new Item.Properties().func_200916_a(ExtraProgressionsItemsItemGroup.tab).func_200918_c(1000));
			setRegistryName("uranium_fuel_rod");
		}
	}
}
