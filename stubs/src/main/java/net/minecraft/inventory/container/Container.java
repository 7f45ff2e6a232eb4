// Stand-in for the game.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	protected Container(ContainerType<?> type, int id) {
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	// a click with an empty cursor picks up the slot's whole stack
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
		// dragType and clickType are ignored, unlike the game.
		Slot slot = field_75151_b.get(slotId);
		ItemStack taken = slot.func_75209_a(slot.func_75211_c().func_190916_E());
		return taken.func_190926_b() ? taken : slot.func_190901_a(player, taken);
	}
}
