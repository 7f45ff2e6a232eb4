/*
 * Registers raw rubber as a plain item in the ExtraProgressions items tab. initElements only
 * queues its supplier. The static field named block receives the registered item by injection and
 * reads null until then.
 */
package seltetia.item;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class RawRubberItem extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:raw_rubber")
	public static final Item block = null;
	public RawRubberItem(SeltetiaModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ExtraProgressionsItemsItemGroup.tab));
			setRegistryName("raw_rubber");
		}
	}
}
