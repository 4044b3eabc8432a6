/*
 * Whenever a player attacks a living entity, it keeps the player's MobEffects.f_19600_ amplifier
 * in step with their grade. CursedLevel picks exactly one band: [2400,4800), [4800,9600),
 * [9600,20000) or 20000 and up. If that band's advancement is done, the attacker (not the target)
 * gets the effect on the server at amplifier 23, 27, 29 or 33, with duration -1, hidden and
 * non-ambient. The thresholds and advancements match those paid out by CursedLevelUpProcedure.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CursedPowerLevelEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The credited entity of the damage source becomes sourceentity; when it is null,
			// processing stops.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Event-free entry point; the event argument is never read.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double speed = 0;
		double Yaw = 0;
		if (((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && entity instanceof LivingEntity)) {
			// Bands are exclusive, so each attack checks one advancement only: a player at 5000
			// with special_grade_one done but strong_sorcerer_grade not done gets nothing.
			if (((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 2400
					&& (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel < 4800)) {
				// Attackers that are not a ServerPlayer in a ServerLevel fail this check and get
				// no effect.
				if ((sourceentity instanceof ServerPlayer _plrCldCheck7 && _plrCldCheck7.m_9236_() instanceof ServerLevel) ? _plrCldCheck7.m_8960_().m_135996_(
						_plrCldCheck7.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:special_grade_one"))).m_8193_() : false) {
					// The effect is only raised, never lowered: with amplifier 23 or more it is
					// not reapplied, so, for example, an amplifier of 30 from elsewhere survives
					// in this band.
					if ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(MobEffects.f_19600_) ? _livEnt8.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 23) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 23, false, false));
					}
				}
			} else if (((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 4800
					&& (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel < 9600)) {
				if ((sourceentity instanceof ServerPlayer _plrCldCheck27 && _plrCldCheck27.m_9236_() instanceof ServerLevel) ? _plrCldCheck27.m_8960_().m_135996_(
						_plrCldCheck27.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:strong_sorcerer_grade"))).m_8193_() : false) {
					// Same raise-only rule, with 27 as the target.
					if ((sourceentity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobEffects.f_19600_) ? _livEnt28.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 27) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 27, false, false));
					}
				}
			} else if (((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 9600
					&& (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel < 20000)) {
				if ((sourceentity instanceof ServerPlayer _plrCldCheck47 && _plrCldCheck47.m_9236_() instanceof ServerLevel)
						? _plrCldCheck47.m_8960_().m_135996_(_plrCldCheck47.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:sorcerer_strongest_of_modern"))).m_8193_()
						: false) {
					if ((sourceentity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(MobEffects.f_19600_) ? _livEnt48.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 29) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 29, false, false));
					}
				}
			} else if ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 20000) {
				if ((sourceentity instanceof ServerPlayer _plrCldCheck67 && _plrCldCheck67.m_9236_() instanceof ServerLevel) ? _plrCldCheck67.m_8960_().m_135996_(
						_plrCldCheck67.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:sorcerer_strongest_of_history"))).m_8193_() : false) {
					if ((sourceentity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(MobEffects.f_19600_) ? _livEnt68.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 33) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 33, false, false));
					}
				}
			}
		}
	}
}
