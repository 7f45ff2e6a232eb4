/*
 * Builds the item creative tab, shown with an empty-cell icon and no search bar. Items read the
 * static tab field, so it must be set here before their suppliers run.
 */
package seltetia.itemgroup;

import seltetia.SeltetiaModElements;
import seltetia.item.EmptyCellItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SeltetiaModElements.ModElement.Tag
public class ExtraProgressionsItemsItemGroup extends SeltetiaModElements.ModElement {
	public static ItemGroup tab;
	public ExtraProgressionsItemsItemGroup(SeltetiaModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabextra_progressions_items") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon reads the injected EmptyCellItem field on each call rather than keeping
				// a copy of it.
				return new ItemStack(EmptyCellItem.block, 1);
			}
		
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
