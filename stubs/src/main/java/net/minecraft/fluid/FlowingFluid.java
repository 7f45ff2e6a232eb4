// Stand-in for the game.
package net.minecraft.fluid;

public abstract class FlowingFluid extends Fluid {
}
