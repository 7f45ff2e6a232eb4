/*
 * Container for an assembling table with 13 slots: a 4 by 3 grid of slots 0 to 11 and a separate
 * slot 12. It uses the item handler capability of the tile entity at the given position when there
 * is one; otherwise it falls back to its own 13-slot handler, whose contents belong to this
 * container alone. Taking an item out of slot 12 runs ATItemTakenfromSlotProcedure with the
 * container's stored coordinates and world.
 */
package seltetia.gui;

import seltetia.SeltetiaModElements;
import seltetia.procedures.ATItemTakenfromSlotProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@SeltetiaModElements.ModElement.Tag
public class AssemblingTableGui extends SeltetiaModElements.ModElement {
	public AssemblingTableGui(SeltetiaModElements instance) {
		super(instance, 56);
	}

	public static class GuiContainerMod extends Container {
		World world;
		int x, y, z;
		/**
		 * Fallback used when no tile entity, or no capability, is present; it needs at least 13
		 * slots for indices 0 to 12.
		 */
		private IItemHandler internal = new ItemStackHandler(13);
		public GuiContainerMod(int id, World world, BlockPos pos) {
			super(null, id);
			this.world = world;
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			TileEntity ent = world.func_175625_s(pos);
			if (ent != null)
				ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
			for (int si = 0; si < 12; si++)
				this.func_75146_a(new SlotItemHandler(internal, si, 7 + (si % 4) * 18, 17 + (si / 4) * 18));
			this.func_75146_a(new SlotItemHandler(internal, 12, 133, 35) {
				@Override
				public ItemStack func_190901_a(PlayerEntity entity, ItemStack stack) {
					// Calling super first lets the normal take handling finish before the
					// procedure looks at the world.
					ItemStack retval = super.func_190901_a(entity, stack);
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						// Uses the container's saved coordinates, which are the table's position,
						// not the player's.
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						ATItemTakenfromSlotProcedure.executeProcedure($_dependencies);
					}
					return retval;
				}
			});
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
}
