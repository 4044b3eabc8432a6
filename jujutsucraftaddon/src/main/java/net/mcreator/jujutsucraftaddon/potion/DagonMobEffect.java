/*
 * Registers a neutral status effect that passes the entity's level and the entity to a procedure
 * on every tick while the effect is active. Nothing runs when it is added or removed.
 */
package net.mcreator.jujutsucraftaddon.potion;

import net.mcreator.jujutsucraftaddon.procedures.DagonOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DagonMobEffect extends MobEffect {
	public DagonMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3342337);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsucraftaddon.dagon";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the level and the entity are passed here, and no coordinates, unlike some other
		// effects in this package.
		DagonOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
