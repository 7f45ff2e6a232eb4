// Stand-in for the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	private final int field_77699_b;

	public Item(Item.Properties properties) {
		field_77699_b = properties.maxDamage;
	}

	public int func_77612_l() {
		return field_77699_b;
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public static class Properties {
		private int maxDamage;

		/**
		 * The group is ignored; the game keeps it for the creative tab.
		 */
		public Item.Properties func_200916_a(ItemGroup group) {
			return this;
		}

		/**
		 * Unlike the game, this does not also cap the stack size at one.
		 */
		public Item.Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
