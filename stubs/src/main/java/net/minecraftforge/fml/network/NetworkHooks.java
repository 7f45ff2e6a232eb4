// Stand-in for the game.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	// on the server: the provider's container becomes the player's open container
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		// Always window id 1 and nothing sent to the client, unlike Forge.
		player.field_71070_bA = containerSupplier.createMenu(1, player.field_71071_by, player);
	}
}
