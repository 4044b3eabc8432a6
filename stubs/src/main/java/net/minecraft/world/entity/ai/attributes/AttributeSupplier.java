// Stand-in for Minecraft's AttributeSupplier: the attributes an entity type has, with their base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeSupplier {
	private final Map<Attribute, Double> baseValues;

	private AttributeSupplier(Map<Attribute, Double> baseValues) {
		this.baseValues = baseValues;
	}

	// A new instance at the base value; null for an attribute the type does not have.
	@Nullable
	AttributeInstance createInstance(Attribute attribute) {
		if (!baseValues.containsKey(attribute))
			return null;
		AttributeInstance instance = new AttributeInstance(attribute);
		instance.m_22100_(baseValues.get(attribute));
		return instance;
	}

	public static class Builder {
		private final Map<Attribute, Double> baseValues = new HashMap<>();

		public Builder m_22266_(Attribute attribute) {
			return m_22268_(attribute, attribute.m_22082_());
		}

		public Builder m_22268_(Attribute attribute, double value) {
			baseValues.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(new HashMap<>(baseValues));
		}
	}
}
