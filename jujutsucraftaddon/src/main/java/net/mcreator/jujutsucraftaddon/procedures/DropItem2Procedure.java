/*
 * Gives bonus items to a player who kills one of a fixed set of Monster types. On each
 * LivingDeathEvent, onEntityDeath passes the dying entity, its level and the entity the damage
 * source credits to the private execute. There the registry id of the dead entity's type is
 * matched against several jujutsucraft ids. Each matched id rolls Math.random() against the
 * JJKU_DIFFICULTY game rule times its own factor, and a success hands the item to the killer
 * through ItemHandlerHelper. The public execute runs the same rolls without an event.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DropItem2Procedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Only the event and its entity are checked here; the credited killer may still be null
		// and is checked inside execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null killer ends the method, so only deaths credited to an entity can give items.
		if (entity == null || sourceentity == null)
			return;
		double speed = 0;
		double Yaw = 0;
		// The killer must be a player and the dead entity a Monster, so an entity of a matching
		// type that is not a Monster gives nothing.
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && entity instanceof Monster) {
			// The id is rebuilt as a namespace:path string for each else-if test, and only the
			// first matching branch runs, so one death rolls for at most one boss table.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:kenjaku")) {
				// The chance grows linearly with JJKU_DIFFICULTY: a rule value of 100 times 0.0001
				// gives 0.01, a 1% chance, and at 10000 or more the product reaches 1 and the item
				// is certain.
				if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0001) {
					{
						// The Player pattern binds the killer so the new stack can be given to it.
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.KENJAKU_ARMOR_HELMET.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:choso")) {
				if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0001) {
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.S_OULBOOK.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:mahito")) {
				if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0002) {
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.S_OULBOOK.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:gojo_satoru")) {
				// The leggings roll runs only when the chestplate roll fails, so at a rule value
				// of 100 the chestplate comes 2% of the time and the leggings 0.98 × 5% = 4.9%.
				if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0002) {
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.DECISIVE_CHESTPLATE.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0005) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.DECISIVE_LEGGINGS.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:fushiguro_toji")) {
				// Same two-step pattern: the bullet rolls first at 0.0002, and the armory
				// chestplate rolls at 0.0005 only after that roll misses.
				if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0002) {
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.BULLET.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0005) {
						{
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.ARMORY_CHESTPLATE.get());
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
			} else if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:sukuna")
					|| ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:sukuna_fushiguro")) {
				// Both sukuna ids share this branch. One success gives the helmet and the
				// chestplate of the first set together, and only a miss leads to the roll for the
				// second set, which also gives two pieces at once.
				if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0001) {
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.SUKUNA_ARMOR_HELMET.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					{
						// This second piece comes from the same success as the helmet above, with
						// no roll of its own.
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.SUKUNA_ARMOR_CHESTPLATE.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else if (Math.random() < world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_DIFFICULTY) * 0.0002) {
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.SUKUNA_ARMOR_TWO_HELMET.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					{
						if (sourceentity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JujutsucraftaddonModItems.SUKUNA_ARMOR_TWO_CHESTPLATE.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			}
		}
	}
}
