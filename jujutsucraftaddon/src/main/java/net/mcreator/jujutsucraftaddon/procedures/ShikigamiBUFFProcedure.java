/*
 * Strengthens an entity in the ten-shadows tag the first time it is hit by a player whose CTNumber
 * score is 6 and whose InfusedDomain player variable is on, provided both carry the same
 * friend_num value. The attack event hook feeds the private execute, which picks one of two tiers
 * from the attacker's FlagSukuna flag. It then raises max health, refills health, grows the entity
 * through console scale commands and adds Strength. Last, it sets the target's Buffed flag so
 * later hits change nothing.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.network.JujutsucraftaddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShikigamiBUFFProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the damage source's causing entity, which can be null for damage
			// with no entity behind it; execute then returns at once.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry for callers that have no event; it passes null, and the event is never read inside, so
	 * the behaviour is the same as on an attack.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer)
				&& new Object() {
					// Reads the score from the entity's own level scoreboard and returns 0 when
					// the CTNumber objective does not exist, so no attacker qualifies without that
					// objective.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("CTNumber", sourceentity) == 6) {
			// When the player has no variables capability, orElse gives a fresh PlayerVariables
			// object, and its InfusedDomain value decides the branch.
			if (sourceentity.getCapability(JujutsucraftaddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftaddonModVariables.PlayerVariables()).InfusedDomain) {
				// FlagSukuna false selects the milder tier (health ×1.5, scale +0.5, Strength +1);
				// true selects the stronger tier in the else-if below (×2, +0.75, +2).
				if (!(new Object() {
					public boolean getValue() {
						CompoundTag data = new CompoundTag();
						sourceentity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128471_("FlagSukuna");
					}
				}.getValue())) {
					// Each side saves the whole entity to NBT and reads friend_num from ForgeData;
					// a missing key reads as 0, so a target and an attacker that both lack it
					// count as matching.
					if (new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							entity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("friend_num");
						}
					}.getValue() == new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							sourceentity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("friend_num");
						}
					}.getValue()) {
						// Only entity types in the jujutsucraft:ten_shadows_technique entity type
						// tag are buffed.
						if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("jujutsucraft:ten_shadows_technique")))) {
							// Buffed is the once-only guard: it is set at the end of this block,
							// so a second hit finds it true and skips everything, which keeps max
							// health from compounding (base 20 would become 30, then 45).
							if (!(new Object() {
								public boolean getValue() {
									CompoundTag data = new CompoundTag();
									entity.m_20240_(data);
									return data.m_128469_("ForgeData").m_128471_("Buffed");
								}
							}.getValue())) {
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() * 1.5);
								// Health is set to the new maximum after the base value changes,
								// so with base 20 the entity is left at 30 of 30.
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
								}
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
								}
								// The scale commands run through the server's command dispatcher
								// with permission level 4 and suppressed output, and they target
								// the entity by its UUID string; they run only when the world is a
								// server level.
								if (world instanceof ServerLevel _level) {
									System.out.println(entity.m_20149_());
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
													_level.m_7654_(), null).m_81324_(),
											"scale add pehkui:height 0.5 " + entity.m_20149_());
								}
								if (world instanceof ServerLevel _level) {
									System.out.println(entity.m_20149_());
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
													_level.m_7654_(), null).m_81324_(),
											"scale add pehkui:width 0.5 " + entity.m_20149_());
								}
								// Strength is applied with duration -1, which the game treats as
								// unending, at one level above any current amplifier: no Strength
								// gives amplifier 1, and an existing amplifier of 2 gives 3.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1,
											((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
													? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
													: 0) + 1,
											false, false));
								{
									// ForgeData is written by saving the entity, editing the saved
									// copy and loading it back; without the load, the flag would
									// change only in the detached tag.
									CompoundTag dataEntity_ = new CompoundTag();
									entity.m_20240_(dataEntity_);
									CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
									_setval.m_128379_("Buffed", true);
									entity.m_20258_(dataEntity_);
								}
							}
						}
					}
				} else if (new Object() {
					// Re-reads the same flag, so this branch is simply the true case of the test
					// above.
					public boolean getValue() {
						CompoundTag data = new CompoundTag();
						sourceentity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128471_("FlagSukuna");
					}
				}.getValue()) {
					// This tier uses the same friend_num match, tag check and Buffed guard as the
					// first tier; only the amounts differ.
					if (new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							entity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("friend_num");
						}
					}.getValue() == new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							sourceentity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("friend_num");
						}
					}.getValue()) {
						if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("jujutsucraft:ten_shadows_technique")))) {
							if (!(new Object() {
								public boolean getValue() {
									CompoundTag data = new CompoundTag();
									entity.m_20240_(data);
									return data.m_128469_("ForgeData").m_128471_("Buffed");
								}
							}.getValue())) {
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() * 2);
								// With base 20, the doubled maximum is 40 and health is refilled
								// to 40.
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
								}
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
								}
								if (world instanceof ServerLevel _level) {
									System.out.println(entity.m_20149_());
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
													_level.m_7654_(), null).m_81324_(),
											"scale add pehkui:height 0.75 " + entity.m_20149_());
								}
								if (world instanceof ServerLevel _level) {
									System.out.println(entity.m_20149_());
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
													_level.m_7654_(), null).m_81324_(),
											"scale add pehkui:width 0.75 " + entity.m_20149_());
								}
								// Strength rises by two levels here: with no Strength present the
								// amplifier is 2, and an existing amplifier of 1 becomes 3.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1,
											((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
													? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
													: 0) + 2,
											false, false));
								{
									CompoundTag dataEntity_ = new CompoundTag();
									entity.m_20240_(dataEntity_);
									CompoundTag _setval = dataEntity_.m_128469_("ForgeData");
									_setval.m_128379_("Buffed", true);
									entity.m_20258_(dataEntity_);
								}
							}
						}
					}
				}
			}
		}
	}
}
