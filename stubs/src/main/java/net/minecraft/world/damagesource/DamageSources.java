// Stand-in for Minecraft's DamageSources: the sources of a player's or a mob's attack.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Only player and mob attack sources are offered here; Minecraft's DamageSources offers many more.
 */
public class DamageSources {
	private final RegistryAccess registryAccess;

	public DamageSources(RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
	}

	private DamageSource source(ResourceKey<DamageType> key, Entity attacker) {
		return new DamageSource(registryAccess.m_175515_(Registries.f_268580_).m_246971_(key), attacker);
	}

	public DamageSource m_269075_(Player attacker) {
		return source(DamageTypes.f_268464_, attacker);
	}

	public DamageSource m_269333_(LivingEntity attacker) {
		return source(DamageTypes.f_268566_, attacker);
	}
}
