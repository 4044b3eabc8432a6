/*
 * Registers a neutral status effect whose single hook runs a procedure with the entity once, when
 * the effect is added. It has no tick or removal behaviour.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.ItadoriAwakeningEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ItadoriAwakeningMobEffect extends MobEffect {
	public ItadoriAwakeningMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.itadori_awakening";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Only the entity is passed. Nothing undoes this procedure's work on removal, because the
		// class has no removal override.
		ItadoriAwakeningEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
