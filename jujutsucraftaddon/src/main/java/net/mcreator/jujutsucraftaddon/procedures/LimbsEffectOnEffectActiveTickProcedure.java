/*
 * Reads the player's Limb variable and gives a matching 20-tick effect at amplifier 0 with no
 * particles: MobEffects.f_19597_ for 2 or 4, and MobEffects.f_19613_ for 1 or 3. Any other value
 * gives nothing.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LimbsEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Limb 2 and 4 are legs, 1 and 3 arms, as LimbsProcedure sets them.
		double limb = (entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Limb;
		if (limb == 2 || limb == 4) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0, false, false));
		} else if (limb == 1 || limb == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, false, false));
		}
	}
}
