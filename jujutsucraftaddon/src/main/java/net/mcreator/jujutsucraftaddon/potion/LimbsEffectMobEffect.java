/*
 * Registers a beneficial status effect that runs a procedure with the level and the entity on
 * every active tick. It has no start or removal hook.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.LimbsEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class LimbsEffectMobEffect extends MobEffect {
	public LimbsEffectMobEffect() {
		// It is one of the few beneficial effects in this package.
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.limbs_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs on each tick because m_6584_ returns true.
		LimbsEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
