/*
 * Registers a neutral status effect that hands each active tick to one procedure, passing the
 * entity's level and current coordinates. A second procedure runs with the entity when the effect
 * is removed.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.AnimationOneEffectExpiresProcedure;
import net.mcreator.jujutsucraftaddon.procedures.AnimationOneOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AnimationOneMobEffect extends MobEffect {
	public AnimationOneMobEffect() {
		// The second argument is the effect's color as a packed int.
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.animation_one";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Position is read again on each tick, so the procedure sees where the entity stands now.
		AnimationOneOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base removal step runs first, then the expiry procedure.
		AnimationOneEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration or amplifier makes the tick callback above run on every
		// game tick.
		return true;
	}
}
