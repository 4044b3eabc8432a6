/*
 * Registers a neutral status effect that drives three procedures in order: one when the effect is
 * added and one on each active tick, both given the level and the entity's coordinates, then one
 * when it is removed, given the level and the entity. The class keeps no fields, so whatever links
 * these steps lives outside it.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.OvertimeEffectExpiresProcedure;
import net.mcreator.jujutsucraftaddon.procedures.OvertimeEffectStartedappliedProcedure;
import net.mcreator.jujutsucraftaddon.procedures.OvertimeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class OvertimeMobEffect extends MobEffect {
	public OvertimeMobEffect() {
		// The second argument is the effect's color as a packed int.
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.overtime";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Runs once when the effect is added, using the position at that moment.
		OvertimeEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Coordinates are read again on each tick, so the procedure follows the entity as it
		// moves.
		OvertimeOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base removal step runs first, then the expiry procedure, which is given no
		// coordinates.
		OvertimeEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
