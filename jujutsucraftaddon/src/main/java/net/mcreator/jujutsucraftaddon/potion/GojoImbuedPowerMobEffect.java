/*
 * Defines the neutral gojo_imbued_power mob effect; colour -1 has all bits set, so its 24 RGB bits
 * read 0xFFFFFF, and its tick check always passes.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GojoImbuedPowerMobEffect extends MobEffect {
	public GojoImbuedPowerMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.gojo_imbued_power";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
