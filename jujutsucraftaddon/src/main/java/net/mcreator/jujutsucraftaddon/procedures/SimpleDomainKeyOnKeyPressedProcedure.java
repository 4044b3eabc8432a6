/*
 * Toggles the player's SimpleDomain variable on each key press, but only for a server player who
 * has completed the jujutsucraftaddon:perfect_simple_domain advancement; any other entity is
 * ignored. Each toggle syncs the variables, shows an on or off chat message and closes the open
 * container.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SimpleDomainKeyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The ServerPlayer check means a call on the client side never toggles anything.
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel && _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
				.m_136041_(new ResourceLocation("jujutsucraftaddon:perfect_simple_domain"))).m_8193_())) {
			// If the capability is missing, orElse supplies a new PlayerVariables object for the
			// test, but ifPresent then writes nothing, so the toggle does not stick.
			if (!(entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables()).SimpleDomain)) {
				entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SimpleDomain = true;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Simple Domain Mastery: On"), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftaddonModVariables.PlayerVariables()).SimpleDomain) {
				// The else-if re-reads the same flag, so this is just the true case of the test
				// above.
				entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SimpleDomain = false;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Simple Domain Mastery: Off"), false);
				// The container is closed on both the on and the off path.
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
