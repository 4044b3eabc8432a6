// Stand-in for Minecraft's data-driven Registry: entries made on first lookup by key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, Holder<T>> holders = new HashMap<>();
	private final Function<ResourceLocation, T> factory;

	public Registry(Function<ResourceLocation, T> factory) {
		this.factory = factory;
	}

	/**
	 * An unknown key makes a new entry here; the game throws instead.
	 */
	public Holder<T> m_246971_(ResourceKey<T> key) {
		return holders.computeIfAbsent(key.location(), location -> {
			T value = factory.apply(location);
			return () -> value;
		});
	}
}
