// Stand-in for Minecraft's Attributes: those the mod reads, registered under their vanilla ids.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", 20);
	public static final Attribute f_22281_ = register("generic.attack_damage", 2);
	public static final Attribute f_22284_ = register("generic.armor", 0);
	public static final Attribute f_22285_ = register("generic.armor_toughness", 0);

	private static Attribute register(String name, double defaultValue) {
		// Plain attributes without the value bounds that Minecraft's ranged attributes clamp to.
		Attribute attribute = new Attribute("attribute.name." + name, defaultValue);
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(name), attribute);
		return attribute;
	}
}
