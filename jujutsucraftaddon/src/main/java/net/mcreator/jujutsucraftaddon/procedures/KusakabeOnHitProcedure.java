/*
 * Gives a player a chance to parry incoming attacks while using the Kusakabe sword. The Forge bus
 * calls onEntityAttacked for every LivingAttackEvent and passes on the attacked entity. execute
 * acts only when that entity is a server-side player with SIMPLE_DOMAIN_MAX, with
 * jujutsucraft:sword_kusakabe as its m_21205_() item, and with the
 * jujutsucraftaddon:kakucho_jutsushiki advancement complete. It then starts ANIMATION_TWO and
 * rolls a defense number into the addon capability's AnimationDefense, syncing it; outcomes 1 and
 * 3 also cancel the attack.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class KusakabeOnHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Passes no event, so the cancel steps are skipped and only the effect and AnimationDefense
	 * change.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The item is matched by its full namespaced registry key as a string, and the last test
		// needs a ServerPlayer in a ServerLevel, so the block runs only server-side.
		if ((entity instanceof Player || entity instanceof ServerPlayer) && (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(JujutsucraftaddonModMobEffects.SIMPLE_DOMAIN_MAX.get()))
				&& (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:sword_kusakabe")
						&& entity instanceof ServerPlayer _plr24 && _plr24.m_9236_() instanceof ServerLevel
						&& _plr24.m_8960_().m_135996_(_plr24.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:kakucho_jutsushiki"))).m_8193_())) {
			// The effect is added only when absent, so a running ANIMATION_TWO is not restarted;
			// it lasts 60 ticks at amplifier 1 with the ambient and visible flags off.
			if (!(entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(JujutsucraftaddonModMobEffects.ANIMATION_TWO.get()))) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.ANIMATION_TWO.get(), 60, 1, false, false));
			}
			// Each test draws a fresh random number. Branch 1 hits 20% of attacks. Branch 2 needs
			// two more draws (0.7 × 0.6 = 0.42), giving 0.8 × 0.42 = 33.6%. Branch 3 needs a draw
			// of at least 0.7, because the < 1.0 draw always passes, giving 0.8 × 0.58 × 0.3 ≈
			// 13.9%. The remaining ≈ 32.5% leave AnimationDefense unchanged.
			if (Math.random() < 0.2) {
				{
					final double _setval = 1;
					entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimationDefense = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			} else if (Math.random() >= 0.3 && Math.random() < 0.6) {
				{
					final double _setval = 2;
					entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimationDefense = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Math.random() >= 0.7 && Math.random() < 1.0) {
				{
					final double _setval = 3;
					entity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimationDefense = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
