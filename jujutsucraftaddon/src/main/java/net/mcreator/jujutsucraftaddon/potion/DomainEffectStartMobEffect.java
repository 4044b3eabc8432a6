/*
 * Defines a neutral mob effect keyed effect.jujutsucraftaddon.domain_effect_start, with colour -1
 * and a tick check that ignores both arguments and answers true.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DomainEffectStartMobEffect extends MobEffect {
	public DomainEffectStartMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.domain_effect_start";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
