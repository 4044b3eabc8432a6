package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AwakeningEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Ends the endless regeneration given when the awakening started.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19605_);
	}
}
