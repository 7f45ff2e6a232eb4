// Stand-in for the game.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;

	public ResourceLocation(String resourceName) {
		// Characters are not checked here; the game rejects invalid names.
		name = resourceName.contains(":") ? resourceName : "minecraft:" + resourceName;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && name.equals(other.toString());
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
