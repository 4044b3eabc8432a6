// Stand-in for Minecraft's GameRules: rules registered by key, each level's values by that key.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new HashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory.get());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	public enum Category {
		PLAYER
	}

	public record Key<T extends Value<T>>(String m_46328_, Category category) {
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> factory;

		Type(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public static Type<BooleanValue> m_46250_(boolean value) {
			return new Type<>(() -> {
				BooleanValue rule = new BooleanValue();
				rule.value = value;
				return rule;
			});
		}

		public boolean m_46223_() {
			return value;
		}

		/**
		 * The server is ignored; Minecraft also runs the rule's change callback with it.
		 */
		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public static Type<IntegerValue> m_46312_(int value) {
			return new Type<>(() -> {
				IntegerValue rule = new IntegerValue();
				rule.value = value;
				return rule;
			});
		}

		public int m_46288_() {
			return value;
		}

		/**
		 * The server is ignored here as well, and no change callback runs.
		 */
		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}
	}
}
