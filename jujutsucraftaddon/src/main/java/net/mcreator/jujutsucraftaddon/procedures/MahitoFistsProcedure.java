/*
 * Shows cursed-energy particles at a player's fists each time the player attacks with a given
 * technique. onEntityAttacked fires on every LivingAttackEvent but hands execute the damage
 * source's entity, which is the attacker, along with the level of the entity being hit. execute
 * needs an attacker that is a player, lacks the jujutsucraft DOMAIN_EXPANSION effect, has
 * PlayerCurseTechnique 15 and, as a ServerPlayer, has completed the jujutsucraftaddon:cursed_fists
 * advancement. The attacker's facing then picks where two CURSED_POWER_MAHITO particles appear,
 * and the attack itself is left as it is.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MahitoFistsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The damage source's entity can be null, for example for fall damage, and execute
			// then returns at once.
			execute(event, event.getEntity().m_9236_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry for callers without an event; it behaves the same, since this handler never reads or
	 * cancels the event.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		boolean isNegative = false;
		double yaw = 0;
		// While the attacker has the domain expansion effect, the fists show nothing. The
		// technique number comes from the jujutsucraft capability, and fresh PlayerVariables are
		// used when the capability is absent.
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && sourceentity instanceof LivingEntity
				&& !((LivingEntity) sourceentity).m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())
				&& (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 15) {
			// The advancement check needs a ServerPlayer in a ServerLevel, so the particles are
			// only sent from the server.
			if (sourceentity instanceof ServerPlayer _plr6 && _plr6.m_9236_() instanceof ServerLevel
					&& _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:cursed_fists"))).m_8193_()) {
				// Two particles mark the fists 1 block up. NORTH and SOUTH use x ± 0.35 and z - 0.2
				// or z + 0.2, in front of the player. WEST and EAST use z ± 0.5. Any other value
				// of m_6350_() spawns nothing.
				if (sourceentity.m_6350_() == Direction.NORTH) {
					// Particles go to the level of the entity being hit, not the attacker's own.
					// Count 0 with zero offsets and speed 1 gives each one no motion, unlike the
					// count 1 used for blood particles.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), (sourceentity.m_20185_() + 0.35), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() - 0.2), 0, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), (sourceentity.m_20185_() - 0.35), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() - 0.2), 0, 0, 0, 0, 1);
				} else if (sourceentity.m_6350_() == Direction.SOUTH) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), (sourceentity.m_20185_() + 0.35), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() + 0.2), 0, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), (sourceentity.m_20185_() - 0.35), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() + 0.2), 0, 0, 0, 0, 1);
				} else if (sourceentity.m_6350_() == Direction.WEST) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() + 0.5), 0, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() - 0.5), 0, 0, 0, 0, 1);
				} else if (sourceentity.m_6350_() == Direction.EAST) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() + 0.5), 0, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_MAHITO.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1),
								(sourceentity.m_20189_() - 0.5), 0, 0, 0, 0, 1);
				}
			}
		}
	}
}
