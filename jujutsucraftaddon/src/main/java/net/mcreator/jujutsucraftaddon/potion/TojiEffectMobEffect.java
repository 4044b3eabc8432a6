/*
 * Registers a neutral status effect that calls a procedure on every active tick, given the level
 * and the entity's current coordinates, and another procedure given only the entity when the
 * effect is removed. It has no start hook.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.TojiEffectEffectExpiresProcedure;
import net.mcreator.jujutsucraftaddon.procedures.TojiEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class TojiEffectMobEffect extends MobEffect {
	public TojiEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.toji_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Position is read again on each tick, so the procedure sees the entity's current
		// location.
		TojiEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base removal step runs first, then the expiry procedure.
		TojiEffectEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
