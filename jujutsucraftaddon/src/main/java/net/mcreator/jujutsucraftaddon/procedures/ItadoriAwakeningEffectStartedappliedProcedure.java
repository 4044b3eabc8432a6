/*
 * Gives a living entity ITADORI_RAMPAGE at amplifier 0 for 200 ticks (10 seconds) with no
 * particles, only where its level's m_5776_ is false.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ItadoriAwakeningEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.ITADORI_RAMPAGE.get(), 200, 0, false, false));
	}
}
