/*
 * Rolls for progression items when a player kills a Monster whose saved ForgeData flags it as
 * JujutsuSorcerer, CurseUser or CursedSpirit. The path matches the other death handler:
 * onEntityDeath passes the dying entity, its level and the credited killer to the private execute.
 * There the amplifier of one MobEffects effect on the dead entity picks one of two rate tables,
 * below 20 or above 20. Each table runs two chains of JJKU_DIFFICULTY-scaled rolls that do not
 * depend on each other, one for the clan and race changers and one for three scrolls, so one kill
 * can give an item from each chain.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class DropItemsProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double speed = 0;
		double Yaw = 0;
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && entity instanceof Monster) {
			// Each flag is read by copying the entity's saved data into a fresh tag and looking
			// inside its ForgeData compound. The three reads run in order, and || stops at the
			// first flag that is true.
			if (new Object() {
				public boolean getValue() {
					CompoundTag retval = new CompoundTag();
					entity.m_20240_(retval);
					CompoundTag tag = retval.m_128469_("ForgeData");
					return tag.m_128471_("JujutsuSorcerer");
				}
			}.getValue() || new Object() {
				public boolean getValue() {
					CompoundTag retval = new CompoundTag();
					entity.m_20240_(retval);
					CompoundTag tag = retval.m_128469_("ForgeData");
					return tag.m_128471_("CurseUser");
				}
			}.getValue() || new Object() {
				public boolean getValue() {
					CompoundTag retval = new CompoundTag();
					entity.m_20240_(retval);
					CompoundTag tag = retval.m_128469_("ForgeData");
					return tag.m_128471_("CursedSpirit");
				}
			}.getValue()) {
				// The amplifier counts as 0 when the effect is absent, so such entities use this
				// lower table. An amplifier of exactly 20 passes neither this test nor the > 20
				// test below, and that kill gives nothing.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 20) {
					// At a rule value of 100 this is a 1% chance for the clan changer, and the
					// race changer roll below runs only when this roll misses.
					if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0001) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.CLAN_CHANGER.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						// With RANDOM_CT on, the same success gives a second clan changer, so the
						// player gets two from one roll.
						if (world.m_6106_().m_5470_().m_46207_(JujutsucraftaddonModGameRules.RANDOM_CT)) {
							{
								if (sourceentity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.CLAN_CHANGER.get());
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						}
					} else if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0002) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.RACE_CHANGER.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					// The scroll chain rolls apart from the changer chain above. At a rule value
					// of 100 the cursed power scroll comes at 0.1%, then health at 0.5% of the
					// remaining 99.9%, then reverse level at 1% of what is left.
					if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.00001) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.CURSED_POWER_LEVEL_SCROLL.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.00005) {
							{
								if (sourceentity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.HEALTH_SCROLL.get());
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0001) {
								{
									if (sourceentity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.REVERSE_LEVEL_SCROLL.get());
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								}
							}
						}
					}
				} else if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) > 20) {
					// The higher table uses larger factors: at a rule value of 100 the clan
					// changer comes at 5%, and only after a miss the race changer at 1%. RANDOM_CT
					// gives no second item in this table.
					if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0005) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.CLAN_CHANGER.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0001) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.RACE_CHANGER.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					// The scroll chain for this table also rolls apart from the changers: at a
					// rule value of 100 it is 1%, then 2%, then 3%, each reached only after the
					// roll before it misses.
					if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0001) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.CURSED_POWER_LEVEL_SCROLL.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0002) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.HEALTH_SCROLL.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0003) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.REVERSE_LEVEL_SCROLL.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
			}
		}
	}
}
