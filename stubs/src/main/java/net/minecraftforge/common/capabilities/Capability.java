// Stand-in for the game: see README.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
