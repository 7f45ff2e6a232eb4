// Stand-in for the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// values are kept as Java objects (Boolean, String, Double, CompoundNBT, item and fluid stacks) instead of tags
public class CompoundNBT implements INBT {
	private final Map<String, Object> tagMap = new HashMap<>();

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	public void func_218657_a(String key, INBT value) {
		tagMap.put(key, value);
	}

	public INBT func_74781_a(String key) {
		return (INBT) tagMap.get(key);
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = tagMap.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, value);
	}

	/**
	 * Only a value put by the boolean setter reads true; the game reads any nonzero number tag as
	 * true.
	 */
	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tagMap.get(key));
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	/**
	 * Only a stored double reads back; the game converts any number tag.
	 */
	public double func_74769_h(String key) {
		Object value = tagMap.get(key);
		return value instanceof Double ? (Double) value : 0;
	}
}
