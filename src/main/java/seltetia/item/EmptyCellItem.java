/*
 * Registers the empty cell as a plain item in the ExtraProgressions items tab. The supplier queued
 * in initElements is the only setup. The static field named block holds the item once Forge
 * injects it and is null before that.
 */
package seltetia.item;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class EmptyCellItem extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:empty_cell")
	public static final Item block = null;
	public EmptyCellItem(SeltetiaModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ExtraProgressionsItemsItemGroup.tab));
			setRegistryName("empty_cell");
		}
	}
}
