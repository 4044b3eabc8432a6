/*
 * Gives domain-related mob effects to both sides of a hit on any living entity. The Forge handler
 * passes the attacked entity and the entity credited with the damage into execute. Execute reads
 * their ForgeData numbers from a fresh full save of each entity. A Monster victim, or any living
 * attacker, whose skill or select value qualifies gets a short DOMAIN_EFFECT_START. An attacker
 * with a positive skill_domain also gets DOMAIN_BREAK with no end time.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoicelinesProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// m_7639_ gives the entity credited with the damage, which is null for hits with no
			// such entity; execute then returns before either branch, so a Monster hurt that way
			// is never checked.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; it runs the same logic with a null event, which
	 * execute does not read.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A monster using one of the listed skills or a selected technique starts its domain
		if (entity instanceof Monster
				&& !(entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get()))
				&& ((new Object() {
					// Each getValue saves the whole entity into a new tag and reads one number
					// from its ForgeData compound, so every comparison repeats the save; a missing
					// key reads as 0, which matches none of 618, 617 or 710 and fails the select
					// test.
					public double getValue() {
						CompoundTag data = new CompoundTag();
						entity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 618) || (new Object() {
					public double getValue() {
						CompoundTag data = new CompoundTag();
						entity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 617) || (new Object() {
					public double getValue() {
						CompoundTag data = new CompoundTag();
						entity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 710) || ((new Object() {
					// select counts only when strictly between 0 and 10: 5 qualifies, while 0
					// (also the missing-key value) and 10 do not.
					public double getValue() {
						CompoundTag data = new CompoundTag();
						entity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128459_("select");
					}
				}.getValue() > 0) && (new Object() {
					public double getValue() {
						CompoundTag data = new CompoundTag();
						entity.m_20240_(data);
						return data.m_128469_("ForgeData").m_128459_("select");
					}
				}.getValue() < 10)))) {
			if ((entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get())) == false) {
				// Applied only on the server side, for 100 ticks at amplifier 1 with ambient and
				// visible both false; while it lasts, the outer check keeps further hits from
				// restarting it.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get(), 100, 1, false, false));
			}
		}
		if (sourceentity instanceof LivingEntity) {
			// The attacker needs the same skill or select values but, unlike the victim, need not
			// be a Monster, so players qualify too.
			if (!(sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get()))
					&& ((new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							sourceentity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("skill");
						}
					}.getValue() == 618) || (new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							sourceentity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("skill");
						}
					}.getValue() == 617) || (new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							sourceentity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("skill");
						}
					}.getValue() == 710) || ((new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							sourceentity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("select");
						}
					}.getValue() > 0) && (new Object() {
						public double getValue() {
							CompoundTag data = new CompoundTag();
							sourceentity.m_20240_(data);
							return data.m_128469_("ForgeData").m_128459_("select");
						}
					}.getValue() < 10)))) {
				if ((sourceentity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get())) == false) {
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.DOMAIN_EFFECT_START.get(), 100, 1, false, false));
				}
			}
			// A positive skill_domain on the attacker is enough for DOMAIN_BREAK, independent of
			// the skill and select checks above.
			if ((new Object() {
				public double getValue() {
					CompoundTag data = new CompoundTag();
					sourceentity.m_20240_(data);
					return data.m_128469_("ForgeData").m_128459_("skill_domain");
				}
			}.getValue() > 0) && (((sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsucraftaddonModMobEffects.DOMAIN_BREAK.get())) == false))) {
				// Duration -1 is the game's infinite duration and nothing here removes the effect;
				// the DOMAIN_BREAK check above only stops it being re-added on each hit.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftaddonModMobEffects.DOMAIN_BREAK.get(), -1, 1, false, false));
			}
		}
	}
}
