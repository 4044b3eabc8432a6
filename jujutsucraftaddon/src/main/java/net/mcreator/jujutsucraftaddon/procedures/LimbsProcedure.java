/*
 * Can make a player lose an arm or a leg when hit, under an optional game rule. onEntityAttacked
 * passes the attacked entity and its level to execute. execute needs the LIMB_LOSS rule on and a
 * player target with nonzero ForgeData NBT_CursePowerAmount, infinity other than 1, a jujutsucraft
 * PlayerCurseTechnique2 other than -1 and an addon Limb of 0. A roll scaled by the LIMB_LOSS_SPEED
 * rule then stores a limb number from 1 to 4 in Limb and syncs it; even numbers mean a leg and odd
 * numbers an arm. Either case brings a chat message, LIMBS_EFFECT and two blood particles, and the
 * attack is never cancelled.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LimbsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsucraftaddonModGameRules.LIMB_LOSS) && (entity instanceof Player || entity instanceof ServerPlayer)) {
			// NBT is read by saving the entity to a fresh tag, and missing keys read as 0, so a
			// player without NBT_CursePowerAmount is skipped while one without infinity passes.
			// Limb must be 0, so after a loss no further rolls happen until Limb is 0 again.
			if (new Object() {
				public double getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128469_("ForgeData").m_128459_("NBT_CursePowerAmount");
				}
			}.getValue() != 0 && new Object() {
				public double getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128469_("ForgeData").m_128459_("infinity");
				}
			}.getValue() != 1 && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerCurseTechnique2 != -1 && (entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Limb == 0) {
				// The chance per attack is LIMB_LOSS_SPEED × 0.001. A rule value of 5 gives 0.005,
				// half a percent; 1000 or more always passes, and negative values never do, since
				// Math.random() is at least 0.
				if (Math.random() <= world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.LIMB_LOSS_SPEED) * 0.001) {
					{
						// A random whole number from 1 to 4, as the branches below expect, stored
						// through ifPresent; if the capability is absent, nothing is stored.
						final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Limb = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Limb is read back from the capability rather than from _setval. Values 2 and
					// 4 mean a leg, and its particles go 1 block up at z − 1 and z + 1.
					if ((entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Limb == 4
							|| (entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Limb == 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You lost a Leg"), false);
						// Added only when absent, so an active LIMBS_EFFECT keeps its remaining
						// time; 2400 ticks is two minutes at 20 ticks per second, at amplifier 1.
						if (!(entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(JujutsucraftaddonModMobEffects.LIMBS_EFFECT.get()))) {
							if (entity instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.LIMBS_EFFECT.get(), 2400, 1, false, false));
						}
						// Each call sends one BLOOD_RED particle (count 1, offsets 0, speed 1),
						// and only in a ServerLevel.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(JujutsucraftaddonModParticleTypes.BLOOD_RED.get(), entity.m_20185_(), (entity.m_20186_() + 1), (entity.m_20189_() - 1), 1, 0, 0, 0, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(JujutsucraftaddonModParticleTypes.BLOOD_RED.get(), entity.m_20185_(), (entity.m_20186_() + 1), (entity.m_20189_() + 1), 1, 0, 0, 0, 1);
					}
					// Values 1 and 3 mean an arm; its particles sit 0.85 up at x − 0.5 and x +
					// 0.5.
					if ((entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Limb == 1
							|| (entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).Limb == 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You lost an Arm"), false);
						if (!(entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(JujutsucraftaddonModMobEffects.LIMBS_EFFECT.get()))) {
							if (entity instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.LIMBS_EFFECT.get(), 2400, 1, false, false));
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(JujutsucraftaddonModParticleTypes.BLOOD_RED.get(), (entity.m_20185_() - 0.5), (entity.m_20186_() + 0.85), entity.m_20189_(), 1, 0, 0, 0, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(JujutsucraftaddonModParticleTypes.BLOOD_RED.get(), (entity.m_20185_() + 0.5), (entity.m_20186_() + 0.85), entity.m_20189_(), 1, 0, 0, 0, 1);
					}
				}
			}
		}
	}
}
