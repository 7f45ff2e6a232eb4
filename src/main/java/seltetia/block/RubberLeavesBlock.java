/*
 * Registers a leaf-material block and its block item, and places the item in the
 * ExtraProgressionsItemGroup creative tab. The block extends plain Block, so it has no leaf decay
 * and no state properties. When the loot table gives nothing it drops one of itself.
 */
package seltetia.block;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class RubberLeavesBlock extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:rubber_leaves")
	public static final Block block = null;
	public RubberLeavesBlock(SeltetiaModElements instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraProgressionsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 1 and resistance 5 make it break faster and resist explosions less than the
			// metal blocks. No tool or harvest level is required, and it gives no light.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 5f)
					.func_235838_a_(s -> 0));
			setRegistryName("rubber_leaves");
		}
	
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops take priority; only an empty list falls back to a single copy of
			// this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
