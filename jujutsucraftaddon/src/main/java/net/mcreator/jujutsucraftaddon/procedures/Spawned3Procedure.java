/*
 * Cancels some natural spawns of selected jujutsucraft bosses. When an entity joins a level, its
 * registry id decides which game rule applies, and a naturally spawned Sukuna, Toji or Gojo
 * variant is cancelled unless a random roll falls under that rule's percentage. Only the event
 * handler can cancel, because every cancel path needs a non-null, cancelable event.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftaddon.init.JujutsucraftaddonModGameRules;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Spawned3Procedure {
   @SubscribeEvent
   public static void onEntitySpawned(EntityJoinLevelEvent event) {
      execute(event, event.getLevel(), event.getEntity());
   }

   /**
    * Runs the checks with no event; every cancel condition requires a non-null event, so this
    * entry point never cancels anything.
    */
   public static void execute(LevelAccessor world, Entity entity) {
      execute(null, world, entity);
   }

   private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
      if (entity != null) {
         if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().startsWith("jujutsucraft")) {
            if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:sukuna") || ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:sukuna_fushiguro") || ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:sukuna_fushiguro")) {
               if (new Object() {
                  public String getValue() {
                     CompoundTag tag = new CompoundTag();
                     entity.m_20240_(tag);
                     // The spawn type is read by saving the entity into a fresh tag. Only spawns
                     // tagged NATURAL are candidates, and any other or missing spawn type keeps
                     // the entity.
                     return tag.m_128461_("forge:spawn_type");
                  }
               }.getValue().equals("NATURAL") && Math.random() >= 0.01 * world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_SUKUNA_RATE) && event != null && event.isCancelable()) {
                  // The rule acts as a keep percentage. With JJKU_SUKUNA_RATE at 25 the threshold
                  // is 0.25, so rolls from 0.25 up to 1 cancel about 75% of natural spawns; 100 or
                  // more keeps them all, and 0 cancels them all.
                  event.setCanceled(true);
               }
            } else if (!ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:gojo_satoru_school_days") && !ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:gojo_satoru")) {
               if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:fushiguro_toji") || ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:fushiguro_toji_bug")) && new Object() {
                  public String getValue() {
                     CompoundTag tag = new CompoundTag();
                     entity.m_20240_(tag);
                     return tag.m_128461_("forge:spawn_type");
                  }
               }.getValue().equals("NATURAL") && Math.random() >= 0.01 * world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_TOJI_RATE) && event != null && event.isCancelable()) {
                  event.setCanceled(true);
               }
            } else if (new Object() {
               public String getValue() {
                  CompoundTag tag = new CompoundTag();
                  entity.m_20240_(tag);
                  return tag.m_128461_("forge:spawn_type");
               }
            }.getValue().equals("NATURAL") && Math.random() >= 0.01 * world.m_6106_().m_5470_().m_46215_(JujutsucraftaddonModGameRules.JJKU_GOJO_RATE) && event != null && event.isCancelable()) {
               event.setCanceled(true);
            }
         }

      }
   }
}
