// Stand-in for the game.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty extends Property<Direction> {
	private final List<Direction> allowedValues;

	protected DirectionProperty(String name, List<Direction> allowedValues) {
		super(name);
		this.allowedValues = allowedValues;
	}

	public static DirectionProperty func_196962_a(String name, Direction... values) {
		return new DirectionProperty(name, Arrays.asList(values));
	}

	@Override
	public Collection<Direction> func_177700_c() {
		return allowedValues;
	}
}
