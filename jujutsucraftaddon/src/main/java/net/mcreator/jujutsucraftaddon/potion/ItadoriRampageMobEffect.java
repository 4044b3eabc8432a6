/*
 * Registers a neutral status effect that calls a procedure with the entity's level and the entity
 * on every tick while active. Nothing runs when it is added or removed.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.ItadoriRampageOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ItadoriRampageMobEffect extends MobEffect {
	public ItadoriRampageMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.itadori_rampage";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs on each tick because m_6584_ returns true.
		ItadoriRampageOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
