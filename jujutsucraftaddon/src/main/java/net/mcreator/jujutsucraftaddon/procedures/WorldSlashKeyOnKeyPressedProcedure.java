/*
 * Toggles a player's WorldSlash flag on a key press, keeping the world slash effect and a chat
 * message in step with it. Only server players who have completed the world_slash advancement are
 * affected. The flag lives in the mod's player-variables capability and is synced to the client
 * after each change.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class WorldSlashKeyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer) {
			// Toggle only works once the world slash advancement is done
			if ((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel)
					&& (((ServerPlayer) entity).m_8960_().m_135996_(((ServerPlayer) entity).f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("jujutsucraftaddon:world_slash_advancement"))).m_8193_())) {
				// If the capability is absent, orElse supplies a fresh PlayerVariables to read and
				// ifPresent skips the write, so the effect and message still change while the
				// stored flag does not.
				if (!(entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftaddonModVariables.PlayerVariables())).WorldSlash) {
					entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WorldSlash = true;
						capability.syncPlayerVariables(entity);
					});
					// Duration -1 keeps the effect until the Off branch removes it.
					if (entity instanceof LivingEntity _entEffect && !_entEffect.m_9236_().m_5776_())
						_entEffect.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get(), -1, 1, false, false));
					// false sends the text to chat rather than the action bar.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Sekai o Tatsu Zangeki: On"), false);
				} else if ((entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).WorldSlash) {
					entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WorldSlash = false;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get());
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Sekai o Tatsu Zangeki: Off"), false);
				}
			}
		}
	}
}
