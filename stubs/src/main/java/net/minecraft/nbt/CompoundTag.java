// Stand-in for Minecraft's CompoundTag: named numbers, strings and child compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	// A boolean is kept as a byte, so it reads back as 1 or 0 through m_128459_.
	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public boolean m_128471_(String key) {
		return m_128459_(key) != 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String string ? string : "";
	}

	// A missing child reads as a new empty compound that is not stored.
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public Set<String> m_128431_() {
		return values.keySet();
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && values.equals(tag.values);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
