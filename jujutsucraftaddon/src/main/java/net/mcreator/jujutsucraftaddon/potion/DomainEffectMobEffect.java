/*
 * Registers a beneficial status effect with no start, tick or removal hooks, so being present is
 * its only effect.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DomainEffectMobEffect extends MobEffect {
	public DomainEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.domain_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
