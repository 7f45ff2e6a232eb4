// Stand-in for the game: see README.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
