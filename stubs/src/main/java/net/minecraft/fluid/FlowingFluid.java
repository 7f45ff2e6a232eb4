// Stand-in for the game: see README.
package net.minecraft.fluid;

public abstract class FlowingFluid extends Fluid {
}
