// Stand-in for Minecraft's AttributeMap: the attributes of the entity's type, from their base values
// at first; none for another attribute, and no map at all for a type with no default attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return attribute == null ? null : instances.computeIfAbsent(attribute, supplier::createInstance);
	}
}
