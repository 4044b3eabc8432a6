/*
 * Registers a beneficial status effect that hands the entity to a procedure on every tick while
 * active, with no hook for when it is added or removed.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.DomainBreakOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DomainBreakMobEffect extends MobEffect {
	public DomainBreakMobEffect() {
		// It is classed as beneficial, unlike most effects in this package.
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.domain_break";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed on each tick.
		DomainBreakOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
