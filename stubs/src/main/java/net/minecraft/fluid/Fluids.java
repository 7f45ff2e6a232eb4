// Stand-in for the game: see README.
package net.minecraft.fluid;

public class Fluids {
	public static final FlowingFluid field_204546_a = (FlowingFluid) new FlowingFluid() {
	}.setRegistryName("minecraft:water");
}
