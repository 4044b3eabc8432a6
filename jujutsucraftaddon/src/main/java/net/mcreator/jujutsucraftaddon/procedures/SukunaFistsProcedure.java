/*
 * Draws a pair of CURSED_POWER_SUKUNA particles beside the attacker whenever any living entity is
 * attacked. The attacker must be a player with no DOMAIN_EXPANSION effect, a ForgeData FlagSukuna
 * value of exactly 1, and the cursed_fists advancement. Only the attacker matters: the target
 * serves just to reach the world. Where the particles go depends on which of four directions
 * m_6350_ reports for the attacker.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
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
public class SukunaFistsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The world is taken from the attacked entity, while the attacker is the source's m_7639_,
		// which can be null.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Lets other code run the check without an event. The event parameter is never read.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		boolean isNegative = false;
		double yaw = 0;
		// FlagSukuna is read as a number and must equal 1 exactly, and a missing key reads as 0.
		// The advancement lookup is reached only for a ServerPlayer in a ServerLevel, so a plain
		// Player never gets the particles.
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer)
				&& (sourceentity instanceof LivingEntity _livEnt && !_livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
				&& ((new Object() {
					public double getValue() {
						CompoundTag data = new CompoundTag();
						sourceentity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128459_("FlagSukuna");
					}
				}
						.getValue()) == 1)
				&& (sourceentity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:cursed_fists"))).m_8193_())) {
			// Each facing places two particles 1.0 above the attacker's y. For north and south the
			// x offsets are +0.35 and -0.35, with z moved 0.2 toward the facing: -0.2 for north
			// and +0.2 for south. Any direction other than the four listed spawns nothing.
			if (sourceentity.m_6350_() == Direction.NORTH) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_() + 0.35, sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() - 0.2, 0,
							0, 0, 0, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_() - 0.35, sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() - 0.2, 0,
							0, 0, 0, 1);
			} else if (sourceentity.m_6350_() == Direction.SOUTH) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_() + 0.35, sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() + 0.2, 0,
							0, 0, 0, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_() - 0.35, sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() + 0.2, 0,
							0, 0, 0, 1);
			} else if (sourceentity.m_6350_() == Direction.WEST) {
				// West and east use identical positions: x unchanged and z shifted by +0.5 and
				// -0.5.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() + 0.5, 0, 0, 0, 0,
							1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() - 0.5, 0, 0, 0, 0,
							1);
			} else if (sourceentity.m_6350_() == Direction.EAST) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() + 0.5, 0, 0, 0, 0,
							1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_SUKUNA.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 1.0, sourceentity.m_20189_() - 0.5, 0, 0, 0, 0,
							1);
			}
		}
	}
}
