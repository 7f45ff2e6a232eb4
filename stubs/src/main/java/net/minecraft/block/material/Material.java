// Stand-in for the game.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(); // air
	public static final Material field_151575_d = new Material(); // wood
	public static final Material field_151573_f = new Material(); // iron
	public static final Material field_151584_j = new Material(); // leaves
}
