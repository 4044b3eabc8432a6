/*
 * Registers a neutral status effect that passes the level and the entity to a procedure on every
 * tick while active, with no hook for when it is added or removed.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.KokusenEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class KokusenEffectMobEffect extends MobEffect {
	public KokusenEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.kokusen_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs on each tick because m_6584_ returns true.
		KokusenEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
