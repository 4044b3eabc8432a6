/*
 * Grants the world slash unlock to a player who is hit while meeting a set of conditions, then
 * arms the skill. On every LivingAttackEvent the attacked entity is checked: it must be a server
 * player without the world_slash advancement but with cleave_web. It also needs ForgeData
 * FlagSukuna true, TenShadowsTechnique13 and 14 both -2, and health at most 20. The grant itself
 * runs as a command behind a predicate, while the effects and ForgeData writes after it run
 * whenever the conditions hold.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
public class WorldSlashAdvancementRequirementsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacked entity, not the attacker, is the one checked and rewarded.
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double timer = 0;
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			// Nothing to do once the advancement has been granted
			if ((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel)
					&& (((ServerPlayer) entity).m_8960_().m_135996_(((ServerPlayer) entity).f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("jujutsucraftaddon:world_slash_advancement"))).m_8193_())) {
				// Returning here is what stops the rewards repeating on later hits once the grant
				// has gone through.
				return;
			}
			if ((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel)
					&& (((ServerPlayer) entity).m_8960_().m_135996_(((ServerPlayer) entity).f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("jujutsucraftaddon:cleave_web_advancement"))).m_8193_())
					&& (new Object() {
						public boolean getValue() {
							CompoundTag data = new CompoundTag();
							entity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128471_("FlagSukuna");
						}
					}.getValue() == true)
					&& ((new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							entity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("TenShadowsTechnique13");
						}
					}.getValue() == -2) && (new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							entity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("TenShadowsTechnique14");
						}
					}.getValue() == -2))) {
				// Health comes from m_21223_, so 12.5 passes and 20.5 fails; a player is always a
				// LivingEntity, so the -1 fallback does not apply to it.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 20) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Runs as the player with permission level 4; the advancement is
							// granted only if the f20 predicate passes, yet the lines below still
							// run when it fails, so every qualifying hit reapplies them until the
							// grant happens.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("execute if predicate jujutsucraftaddon:effects/orca/fingers/f20 as @s run advancement grant @s only jujutsucraftaddon:world_slash_advancement"));
						}
					}
					// Both effects last 200 ticks at amplifier 4 and are added only on the server
					// side.
					if (entity instanceof LivingEntity _entEffect && !_entEffect.m_9236_().m_5776_())
						_entEffect.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.BINDING_VOW.get(), 200, 4, false, false));
					if (entity instanceof LivingEntity _entEffect56 && !_entEffect56.m_9236_().m_5776_())
						_entEffect56.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.WORLD_SLASH_EFFECT.get(), 200, 4, false, false));
					{
						// ForgeData is changed by saving the entity into a tag, editing its
						// ForgeData compound and loading the tag back with m_20258_; editing the
						// saved copy alone would leave the entity unchanged.
						CompoundTag dataToSet = new CompoundTag();
						entity.m_20240_(dataToSet);
						CompoundTag modDataCompound = dataToSet.m_128469_("ForgeData");
						modDataCompound.m_128379_("PRESS_Z", (true));
						entity.m_20258_(dataToSet);
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("execute as @s run effect give @s jujutsucraft:cursed_technique"));
						}
					}
					{
						CompoundTag dataToSet = new CompoundTag();
						entity.m_20240_(dataToSet);
						CompoundTag modDataCompound = dataToSet.m_128469_("ForgeData");
						// Stored as a double, matching how skill is read back with m_128459_ in
						// the attack handlers.
						modDataCompound.m_128347_("skill", (105));
						entity.m_20258_(dataToSet);
					}
				}
			}
		}
	}
}
