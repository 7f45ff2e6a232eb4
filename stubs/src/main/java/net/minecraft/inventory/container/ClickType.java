// Stand-in for the game.
package net.minecraft.inventory.container;

public enum ClickType {
	PICKUP
}
