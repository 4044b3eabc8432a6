/*
 * Registers a beneficial status effect that defines only a translation key, a color and a tick
 * flag, so it adds no behaviour of its own.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FutureSightEffectMobEffect extends MobEffect {
	public FutureSightEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.future_sight_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
