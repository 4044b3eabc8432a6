/*
 * Reacts to any living entity being attacked. It acts only when the attacking entity is a player
 * whose CTNumber score is 29 and whose InfusedDomain flag is set. It then spawns two particles
 * beside the attacker, gives the target two short effects and the attacker one, and runs a
 * particle command at the target. It also pushes the target horizontally and plays a sound at the
 * target's position. The Forge handler feeds the private execute, and the public overload calls it
 * with no event; the event itself is never cancelled or changed.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModParticleTypes;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HakariWhenHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The attacker comes from the damage source and can be null for sources without an entity;
		// the private execute then returns without doing anything.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Entry point for callers without an event; x, y and z are used only as the sound position,
	 * while particles and the push use the entities' own positions.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Attacker must be a player with CTNumber 29 and InfusedDomain set
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && new Object() {
			// Reads the entity's score in the named objective, or 0 when the objective does not
			// exist, so a missing CTNumber objective never matches 29.
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("CTNumber", sourceentity) == 29 && (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).InfusedDomain) {
			// Each particle pair sits one block above the attacker and is offset by its facing:
			// north gives x+0.35 and x-0.35 at z-0.2, and south mirrors this to z+0.2. A facing
			// that matches none of the four branches spawns no particles.
			if (sourceentity.m_6350_() == Direction.NORTH) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_() + (0.35), sourceentity.m_20186_() + (1), sourceentity.m_20189_() - (0.2), 0,
							0.0, 0.0, 0.0, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_() - (0.35), sourceentity.m_20186_() + (1), sourceentity.m_20189_() - (0.2), 0,
							0.0, 0.0, 0.0, 1);
			} else if (sourceentity.m_6350_() == Direction.SOUTH) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_() + (0.35), sourceentity.m_20186_() + (1), sourceentity.m_20189_() + (0.2), 0,
							0.0, 0.0, 0.0, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_() - (0.35), sourceentity.m_20186_() + (1), sourceentity.m_20189_() + (0.2), 0,
							0.0, 0.0, 0.0, 1);
			} else if (sourceentity.m_6350_() == Direction.WEST) {
				// West and east produce the same pair, at z+0.5 and z-0.5 on the attacker's own x.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + (1), sourceentity.m_20189_() + (0.5), 0, 0.0,
							0.0, 0.0, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + (1), sourceentity.m_20189_() - (0.5), 0, 0.0,
							0.0, 0.0, 1);
			} else if (sourceentity.m_6350_() == Direction.EAST) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + (1), sourceentity.m_20189_() + (0.5), 0, 0.0,
							0.0, 0.0, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(JujutsucraftaddonModParticleTypes.CURSED_POWER_HAKARI.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + (1), sourceentity.m_20189_() - (0.5), 0, 0.0,
							0.0, 0.0, 1);
			}
			// Each effect is added only when the entity's level check is false; the target's two
			// effects last 20 ticks at amplifier 1, and the attacker's below lasts 20 ticks at
			// amplifier 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20, 1, false, false));
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 3, false, false));
			{
				Entity _ent = entity;
				// Runs the particle command as the target, at its position, with permission level
				// 4, 10 particles and zero spread; it is skipped when the entity has no server.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute as @s run particle jujutsucraft:particle_curse_power_green ~ ~1 ~ 0 0 0 1 10 normal");
				}
			}
			// Push the target along the attacker's facing direction
			entity.m_20256_(new Vec3(1 * Math.cos((sourceentity.m_146908_() + 90) * (Math.PI / 180)), 0, 1 * Math.sin((sourceentity.m_146908_() + 90) * (Math.PI / 180))));
			if (world instanceof Level _level) {
				// Both branches play the same registered sound at x, y, z with volume 1 and pitch
				// 1, choosing the level call by the same level check used above.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsucraftaddon:strong")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsucraftaddon:strong")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
