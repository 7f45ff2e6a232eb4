// Stand-in for the game.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction func_185831_a(Direction facing) {
		for (int turn = 0; turn < ordinal() && facing.func_176736_b() >= 0; turn++)
			facing = facing.func_176746_e();
		return facing;
	}
}
