/*
 * Turns qualifying attacks into a weaker hit with slowing effects. When any living entity is
 * attacked and the attacker passes checks on the FlagSukuna NBT flag, the cleave_web_advancement,
 * a false InfusedDomain, m_6144_ and skill 105, it spawns particles around the target, deals extra
 * damage from attribute values, and applies two 60-tick effects to the target. Inputs come only
 * from the two entities' saved ForgeData, advancement progress and PLAYER_VARIABLES_CAPABILITY.
 * The class stores nothing, and the event is not modified.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SukunaExtensionWeakProcedure {
	/**
	 * The attacker is the result of the source's m_7639_, so attacks with no causing entity stop
	 * at the null check in execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event. The event argument is unused in the body.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Each getValue serializes the source into a fresh tag and reads its ForgeData, so unset
		// keys give false or 0. The advancement check only passes for a ServerPlayer.
		// InfusedDomain must be false, and when the capability is absent it is read from a new
		// default PlayerVariables instead.
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && (new Object() {
					public boolean getValue() {
						CompoundTag data = new CompoundTag();
						sourceentity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128471_("FlagSukuna");
					}
				}
						.getValue())
				&& (sourceentity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel && _player.m_8960_()
						.m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:cleave_web_advancement"))).m_8193_()
						&& !(sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftaddonModVariables.PlayerVariables())).InfusedDomain
						&& (sourceentity.m_6144_() && (entity instanceof Player || entity instanceof ServerPlayer || entity instanceof LivingEntity)) && (new Object() {
							public double getValue() {
								CompoundTag data = new CompoundTag();
								sourceentity.m_20240_(data);
								return data.m_128469_("ForgeData").m_128459_("skill");
							}
						}
								.getValue()) == 105)) {
			{
				// index0 starts at 0, so the block runs once. It makes two spawns each of HAITI_3,
				// VERTICAL_HAITI and KAI_3, each placed independently at -6 to 6 on x and z and 0
				// to 5 on y from the target, and nothing is spawned outside a ServerLevel.
				int index0 = 0;
				if (index0 < 100) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.HAITI_3.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.HAITI_3.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.VERTICAL_HAITI.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.VERTICAL_HAITI.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.KAI_3.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(JujutsucraftaddonModParticleTypes.KAI_3.get(),
								entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 5),
								entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6), 5, 0, 0, 0, 1);
				}
			}
			// Same shape as a stronger formula but with base 1: A * (1 - min(20, max(B / 5, B - 4A
			// / (C + 8))) / 25). For A = 10, B = 10 and C = 0 the subtraction is 5 / 25 = 0.2, so
			// the damage is 10 * 0.8 = 8. With the cap at 20 / 25 = 0.8, the multiplier never
			// falls below 0.2. The DamageSource has no entity, so a nested attack event ends at
			// the null check.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268440_)),
					(float) (((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
							* (1
									- Math.min(20,
											Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_() / 5, ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_()
													- 4 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
															/ (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_() + 8)))
									/ 25)));
			// Lasts 60 ticks and keeps the target's current amplifier for f_19613_ if it has one,
			// otherwise 0. Repeated hits therefore never raise the level. It is skipped when
			// m_5776_ is true.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19613_)) ? _livEnt.m_21124_(MobEffects.f_19613_).m_19564_() : 0, false, false));
			// Same duration and amplifier rule, applied for MobEffects.f_19597_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)) ? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_() : 0, false, false));
		}
	}
}
