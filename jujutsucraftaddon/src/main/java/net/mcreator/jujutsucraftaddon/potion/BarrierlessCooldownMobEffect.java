/*
 * Registers a neutral status effect whose only behaviour is a procedure run with the entity when
 * the effect is removed. It has no start hook and no per-tick hook.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.BarrierlessCooldownEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BarrierlessCooldownMobEffect extends MobEffect {
	public BarrierlessCooldownMobEffect() {
		// The second argument is the effect's color as a packed int.
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.barrierless_cooldown";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Runs after the base class has finished its removal step.
		BarrierlessCooldownEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
