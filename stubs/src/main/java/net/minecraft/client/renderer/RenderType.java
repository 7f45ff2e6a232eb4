// Stand-in for the game.
package net.minecraft.client.renderer;

/**
 * Only the solid and cutout layers exist here, unlike the game's many layers.
 */
public class RenderType {
	private static final RenderType SOLID = new RenderType();
	private static final RenderType CUTOUT = new RenderType();

	public static RenderType func_228639_c_() {
		return SOLID;
	}

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}
}
