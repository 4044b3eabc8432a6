/*
 * When the key handler runs for a living entity without the COUNTER effect, it applies COUNTER on
 * the server side for 60 ticks at amplifier 1, hidden and non-ambient.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CounterKeybindOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity already under COUNTER is skipped, so pressing again during the effect does not
		// restart its timer.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftaddonModMobEffects.COUNTER.get())) == false) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.COUNTER.get(), 60, 1, false, false));
		}
	}
}
