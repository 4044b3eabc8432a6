/*
 * Registers a neutral status effect that defines only a translation key, a color and a tick flag,
 * so it adds no behaviour of its own.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BindingVowCooldownMobEffect extends MobEffect {
	public BindingVowCooldownMobEffect() {
		// Its color differs from the -1 used by most effects here.
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.binding_vow_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
