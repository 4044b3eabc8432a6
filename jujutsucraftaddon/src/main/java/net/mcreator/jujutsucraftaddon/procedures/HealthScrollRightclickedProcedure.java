/*
 * Consumes a health scroll on right click: it raises the player variable HealthAttribute by 1 and
 * syncs it, re-applies an effect with duration -1 one amplifier level higher, sends a chat
 * message, and removes one scroll from a player's inventory.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HealthScrollRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The new value is read before the write; if the capability is absent, the default
		// instance is read and the ifPresent below writes nothing.
		double _setval = (entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).HealthAttribute + 1;
		entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HealthAttribute = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Raise the amplifier of the permanent effect by one level
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, -1, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19616_)) ? _livEnt.m_21124_(MobEffects.f_19616_).m_19564_() : 0) + 1, false, false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Added Health Points"), false);
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(JujutsucraftaddonModItems.HEALTH_SCROLL.get());
			// Removes at most one item, matched by item type only, so the stack's count and data
			// play no part in the match.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
