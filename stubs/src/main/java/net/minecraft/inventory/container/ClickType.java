// Stand-in for the game: see README.
package net.minecraft.inventory.container;

public enum ClickType {
	PICKUP
}
