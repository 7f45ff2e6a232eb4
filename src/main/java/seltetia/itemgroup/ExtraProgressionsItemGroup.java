/*
 * Builds the creative tab shown with a mass fabricator icon and no search bar. Block items
 * elsewhere read the static tab field, so this initElements must run before their item suppliers.
 */
package seltetia.itemgroup;

import seltetia.SeltetiaModElements;
import seltetia.block.MassFabricatorBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SeltetiaModElements.ModElement.Tag
public class ExtraProgressionsItemGroup extends SeltetiaModElements.ModElement {
	public static ItemGroup tab;
	public ExtraProgressionsItemGroup(SeltetiaModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabextra_progressions") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack is built on each call, so the injected block is read when the icon
				// is drawn, not when the tab is created.
				return new ItemStack(MassFabricatorBlock.block, 1);
			}
		
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
