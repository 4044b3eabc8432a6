// Stand-in for Minecraft's AttributeMap: every attribute answers, from its default at first.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeInstance m_22146_(Attribute attribute) {
		return attribute == null ? null : instances.computeIfAbsent(attribute, AttributeInstance::new);
	}
}
