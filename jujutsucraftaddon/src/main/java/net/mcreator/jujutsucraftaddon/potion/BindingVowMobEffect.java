/*
 * Registers a neutral status effect that runs three procedures over its lifetime, each given only
 * the entity: one when the effect is added, one on every active tick and one when it is removed.
 * The class keeps no fields, so any state those procedures share must be held on the entity or
 * elsewhere.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.BindingVowEffectExpiresProcedure;
import net.mcreator.jujutsucraftaddon.procedures.BindingVowEffectStartedappliedProcedure;
import net.mcreator.jujutsucraftaddon.procedures.BindingVowOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BindingVowMobEffect extends MobEffect {
	public BindingVowMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3407872);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.binding_vow";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Runs once when the effect is added to the entity.
		BindingVowEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs on each tick because m_6584_ below returns true.
		BindingVowOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base removal step runs first, then the expiry procedure.
		BindingVowEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
