/*
 * Registers rubberwood as a plain wood-material block with wood sound, hardness 2, blast
 * resistance 3 and light level 0, together with its BlockItem in the ExtraProgressions tab. Both
 * objects are built lazily from suppliers. The item supplier reads the injected block field, so it
 * needs block registration to have happened first.
 */
package seltetia.block;

import seltetia.SeltetiaModElements;
import seltetia.itemgroup.ExtraProgressionsItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SeltetiaModElements.ModElement.Tag
public class RubberwoodBlock extends SeltetiaModElements.ModElement {
	@ObjectHolder("seltetia:rubberwood")
	public static final Block block = null;
	public RubberwoodBlock(SeltetiaModElements instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ExtraProgressionsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
					.func_235838_a_(s -> 0));
			setRegistryName("rubberwood");
		}
	}
}
