// Stand-in for the game.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type) {
	}

	public CompoundNBT getTileData() {
		if (customTileData == null)
			customTileData = new CompoundNBT();
		return customTileData;
	}

	// what the /data command merges into a block entity: Forge data under "ForgeData"
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		if (nbt.func_74764_b("ForgeData"))
			customTileData = nbt.func_74775_l("ForgeData");
	}

	/**
	 * Writes only ForgeData, without the id and position that the game also writes.
	 */
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		if (customTileData != null)
			nbt.func_218657_a("ForgeData", customTileData);
		return nbt;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}
}
