package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BindingVowOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		int amplifier = (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftaddonModMobEffects.BINDING_VOW.get()))
				? _livEnt0.m_21124_(JujutsucraftaddonModMobEffects.BINDING_VOW.get()).m_19564_()
				: 0;
		// A strength as strong as the vow, or stronger, is left to run out; otherwise it is
		// (re)given at the vow's amplifier.
		if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_) && _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_() >= amplifier)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, amplifier, false, false));
		}
	}
}
