// Stand-in for the game: see README.
package net.minecraft.inventory.container;

public class ContainerType<T extends Container> {
}
