/*
 * Rewards player kills by raising CursedLevel and paying out grade rewards. A kill counts when a
 * player is credited with the death of a monster or player whose ForgeData marks it as
 * JujutsuSorcerer, CurseUser or CursedSpirit. The killer's CursedLevel then rises by 5, or by 50
 * when the victim's MobEffects.f_19600_ amplifier is 19 or more. The new total is checked against
 * thresholds of 2400, 4800, 9600 and 20000, giving a recommendation item for each one reached
 * whose matching advancement is still incomplete. At 2400 it also completes extension_technique
 * outright.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class CursedLevelUpProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The credited entity of the damage source may be null, and the private execute then
			// returns early.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is never read.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double speed = 0;
		double Yaw = 0;
		// Only player killers count, and only monster or player victims, so other mobs such as
		// animals give nothing.
		if (((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && (entity instanceof Monster || entity instanceof Player || entity instanceof ServerPlayer))) {
			// Each check serialises the victim into a fresh tag and reads a boolean from its
			// ForgeData compound; a missing compound or key reads as false, so untagged victims
			// give no CursedLevel.
			if ((new Object() {
				public boolean getValue() {
					CompoundTag data = new CompoundTag();
					entity.m_20240_(data);
					return data.m_128469_("ForgeData").m_128471_("JujutsuSorcerer");
				}
			}.getValue() || (new Object() {
				public boolean getValue() {
					CompoundTag data = new CompoundTag();
					entity.m_20240_(data);
					return data.m_128469_("ForgeData").m_128471_("CurseUser");
				}
			}.getValue() || new Object() {
				public boolean getValue() {
					CompoundTag data = new CompoundTag();
					entity.m_20240_(data);
					return data.m_128469_("ForgeData").m_128471_("CursedSpirit");
				}
			}.getValue()))) {
				// A victim without the effect counts as amplifier 0 and takes the +5 branch; e.g.
				// a victim at amplifier 19 raises CursedLevel from 2350 to 2400.
				if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19600_) ? _livEnt4.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 19) {
					{
						// Without the capability the sum is built from a default PlayerVariables,
						// but ifPresent then skips the write, so that killer stays unchanged.
						double _setval = (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel + 5;
						sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedLevel = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if ((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(MobEffects.f_19600_) ? _livEnt21.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= 19) {
					{
						double _setval = (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel + 50;
						sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedLevel = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
				// The thresholds reread CursedLevel after the increment, so the kill that reaches
				// one already pays out, e.g. 4795 + 5 = 4800. Nothing here grants
				// strong_sorcerer_grade, so the item comes again on each later qualifying kill
				// until that advancement completes; killers that are not a ServerPlayer skip the
				// advancement check.
				if (((sourceentity instanceof ServerPlayer _plrCldCheck40 && _plrCldCheck40.m_9236_() instanceof ServerLevel) ? !_plrCldCheck40.m_8960_().m_135996_(_plrCldCheck40.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsucraftaddon:strong_sorcerer_grade"))).m_8193_() : true)
						&& ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 4800
								&& sourceentity instanceof Player _player)) {
					ItemStack _stktoadd = new ItemStack(JujutsucraftaddonModItems.FAMOUS_GRADE_RECOMMENDATION.get());
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
				// Same pattern at 9600, gated on sorcerer_strongest_of_modern.
				if (((sourceentity instanceof ServerPlayer _plrCldCheck53 && _plrCldCheck53.m_9236_() instanceof ServerLevel) ? !_plrCldCheck53.m_8960_().m_135996_(_plrCldCheck53.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsucraftaddon:sorcerer_strongest_of_modern"))).m_8193_() : true)
						&& ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 9600
								&& sourceentity instanceof Player _player)) {
					ItemStack _stktoadd = new ItemStack(JujutsucraftaddonModItems.MODERN_ERA_SORCERER.get());
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
				// These checks are independent rather than else-if, so at 9600 with none of the
				// three advancements done, one kill yields FAMOUS_GRADE, MODERN_ERA and
				// SPECIAL_GRADE_1 items together.
				if (((sourceentity instanceof ServerPlayer _plrCldCheck66 && _plrCldCheck66.m_9236_() instanceof ServerLevel) ? !_plrCldCheck66.m_8960_().m_135996_(_plrCldCheck66.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsucraftaddon:special_grade_one"))).m_8193_() : true)
						&& ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 2400
								&& sourceentity instanceof Player _player)) {
					ItemStack _stktoadd = new ItemStack(JujutsucraftaddonModItems.SPECIAL_GRADE_1_RECOMMENDATION.get());
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
				// Same pattern at 20000, gated on sorcerer_strongest_of_history.
				if (((sourceentity instanceof ServerPlayer _plrCldCheck79 && _plrCldCheck79.m_9236_() instanceof ServerLevel) ? !_plrCldCheck79.m_8960_().m_135996_(_plrCldCheck79.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsucraftaddon:sorcerer_strongest_of_history"))).m_8193_() : true)
						&& ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 20000
								&& sourceentity instanceof Player _player)) {
					ItemStack _stktoadd = new ItemStack(JujutsucraftaddonModItems.STRONGEST_OF_HISTORY_RECOMMENDATION.get());
					_stktoadd.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
				// Unlike the item branches, this one needs a ServerPlayer, because it writes
				// advancement progress directly.
				if (((sourceentity instanceof ServerPlayer _plrCldCheck92 && _plrCldCheck92.m_9236_() instanceof ServerLevel) ? !_plrCldCheck92.m_8960_().m_135996_(_plrCldCheck92.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsucraftaddon:extension_technique"))).m_8193_() : true)
						&& ((sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftaddonModVariables.PlayerVariables())).CursedLevel >= 2400
								&& sourceentity instanceof ServerPlayer _player)) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraftaddon:extension_technique"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Awarding every remaining criterion completes the advancement, so later kills
					// fail the outer gate.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
