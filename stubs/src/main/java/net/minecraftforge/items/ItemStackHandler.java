// Stand-in for the game.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// Forge also validates the slot and calls onContentsChanged; this stub only stores the
		// stack.
		stacks[slot] = stack;
	}

	// copies of the stacks under their slot numbers
	public CompoundNBT serializeNBT() {
		CompoundNBT nbt = new CompoundNBT();
		for (int slot = 0; slot < stacks.length; slot++)
			nbt.func_218657_a("" + slot, stacks[slot].func_77946_l());
		return nbt;
	}

	public void deserializeNBT(CompoundNBT nbt) {
		for (int slot = 0; slot < stacks.length; slot++)
			stacks[slot] = ((ItemStack) nbt.func_74781_a("" + slot)).func_77946_l();
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		int extracted = Math.min(amount, existing.func_190916_E());
		if (extracted <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = existing.func_77946_l();
		taken.func_190920_e(extracted);
		if (!simulate) {
			ItemStack rest = existing.func_77946_l();
			rest.func_190918_g(extracted);
			stacks[slot] = rest.func_190926_b() ? ItemStack.field_190927_a : rest;
		}
		return taken;
	}
}
