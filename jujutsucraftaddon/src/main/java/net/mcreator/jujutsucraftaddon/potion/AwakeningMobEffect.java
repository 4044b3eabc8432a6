/*
 * Registers a neutral status effect with no per-tick work. One procedure runs when the effect is
 * added, given the level and the entity's position, and another runs with the entity when the
 * effect is removed.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.AwakeningEffectExpiresProcedure;
import net.mcreator.jujutsucraftaddon.procedures.AwakeningEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AwakeningMobEffect extends MobEffect {
	public AwakeningMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.awakening";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Runs once when the effect is added, with the entity's coordinates at that moment.
		AwakeningEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base removal step runs before the expiry procedure.
		AwakeningEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for any duration and amplifier, although this class defines no tick
		// override.
		return true;
	}
}
