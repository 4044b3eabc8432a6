/*
 * Gives an attacker a permanent hidden clan effect when it hurts a living entity and the fantasy
 * game rule is on. The attacker comes from the hurt event. Nested checks on its effects, its addon
 * Timer1 value, its technique fields and its clan string then choose between the Gojo effect and
 * the Sukuna effect. An effect that is already present blocks its own branch, so it is not added
 * again while it lasts.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttackPlayer3Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// The attacker is taken from the damage source and may be null, for example for
		// environmental damage; execute returns early in that case.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;

		// An attacker in a domain expansion gets nothing. A non-living attacker passes this test,
		// but it is dropped before any effect is added.
		if (!(sourceentity instanceof LivingEntity _livingEntity99 && _livingEntity99.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
			// An entity without the capability is read through a fresh default PlayerVariables, so
			// these checks use its default field values.
			if ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Timer1 == 1.0) {
				// Technique2 equal to 2 leads only to the Gojo path. Any other value tries the
				// Sukuna path, so a player with that technique is never checked for Sukuna.
				if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 2.0) {
					if ((sourceentity instanceof LivingEntity _livEnt145 && _livEnt145.m_21023_(JujutsucraftaddonModMobEffects.GOJO_IMBUED_POWER.get())) == false) {
						if ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Clans.equals("Gojo")
								&& world.m_6106_().m_5470_().m_46207_(JujutsucraftaddonModGameRules.JJC_FANTACY)) {
							// A duration of -1 means infinite, and amplifier 1 is level II. The
							// two false flags make the effect non-ambient with no particles. Only
							// the server side adds it.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.GOJO_IMBUED_POWER.get(), -1, 1, (false), (false)));
						}
					}
				} else {
					if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1.0) {
						if ((sourceentity instanceof LivingEntity _livEnt161 && _livEnt161.m_21023_(JujutsucraftaddonModMobEffects.SUKUNA_POWERS.get())) == false) {
							if ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Clans.equals("Sukuna")
									&& world.m_6106_().m_5470_().m_46207_(JujutsucraftaddonModGameRules.JJC_FANTACY)) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.SUKUNA_POWERS.get(), -1, 1, (false), (false)));
							}
						}
					}
				}
			}
		}
	}

}
