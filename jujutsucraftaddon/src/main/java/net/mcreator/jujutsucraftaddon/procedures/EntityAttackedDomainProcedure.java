/*
 * Starts DOMAIN_EFFECT_START on a player who is attacked while the player's ForgeData select value
 * lies strictly between 0 and 3. onEntityAttacked forwards the attacked entity from each
 * LivingAttackEvent. execute adds the effect only when it is not already active, so repeated hits
 * do not restart it.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAttackedDomainProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// select is read as a double from a fresh copy of the player's saved data, once for each
		// bound. Both bounds are exclusive, so 1 and 2 qualify and 0 and 3 do not.
		if ((entity instanceof Player || entity instanceof ServerPlayer) && new Object() {
			public double getValue() {
				CompoundTag retval = new CompoundTag();
				entity.m_20240_(retval);
				CompoundTag tag = retval.m_128469_("ForgeData");
				return tag.m_128459_("select");
			}
		}.getValue() > 0 && new Object() {
			public double getValue() {
				CompoundTag retval = new CompoundTag();
				entity.m_20240_(retval);
				CompoundTag tag = retval.m_128469_("ForgeData");
				return tag.m_128459_("select");
			}
		}.getValue() < 3) {
			if (!((entity instanceof LivingEntity _livEnt48) && _livEnt48.m_21023_(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get()))) {
				// The effect is added only when the level check passes. It lasts 60 ticks, 3
				// seconds at 20 ticks per second, at amplifier 1, with the ambient and visible
				// flags both false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get(), 60, 1, false, false));
			}
		}
	}
}
