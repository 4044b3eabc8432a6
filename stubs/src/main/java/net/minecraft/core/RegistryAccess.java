// Stand-in for Minecraft's RegistryAccess: the level's data-driven registries (damage types).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private final Map<ResourceLocation, Registry<?>> registries = new HashMap<>();

	public RegistryAccess() {
		// Any id makes a damage type named by its path; the game knows only loaded ones.
		registries.put(Registries.f_268580_.location(), new Registry<>(location -> new DamageType(location.m_135815_())));
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> registry = registries.get(key.location());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<E>) registry;
	}
}
