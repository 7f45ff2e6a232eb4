// Stand-in for the game.
package net.minecraft.fluid;

public class Fluids {
	public static final FlowingFluid field_204546_a = (FlowingFluid) new FlowingFluid() {
	}.setRegistryName("minecraft:water");
}
