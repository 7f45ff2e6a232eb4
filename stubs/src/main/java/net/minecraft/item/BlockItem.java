// Stand-in for the game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return func_195942_a(new BlockItemUseContext(context));
	}

	public ActionResultType func_195942_a(BlockItemUseContext context) {
		BlockState state = block.func_196258_a(context);
		// There is no placement check, sound or placer hook here, unlike the game.
		if (state == null || !context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11))
			return ActionResultType.FAIL;
		// Takes one item even from a creative player; the game does not.
		context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
