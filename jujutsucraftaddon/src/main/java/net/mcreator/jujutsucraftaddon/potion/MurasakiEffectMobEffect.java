/*
 * Registers a neutral status effect with two hooks. When it is added, a procedure receives the
 * level and the entity's coordinates, and on every tick afterwards a second procedure receives the
 * level and the entity. Nothing runs when the effect is removed.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.MurasakiEffectOnEffectActiveTickProcedure;
import net.mcreator.jujutsucraftaddon.procedures.MurasakiiProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MurasakiEffectMobEffect extends MobEffect {
	public MurasakiEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.murasaki_effect";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Runs once when the effect is added. It is the only call here that is given coordinates.
		MurasakiiProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs on each tick because m_6584_ returns true.
		MurasakiEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
